/*
 * Zero-argument function that returns the given activity's default CreationExtras, read on each
 * invocation rather than captured at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasProvider4 extends Lambda implements Function0 {
  public final ComponentActivity owner;

  public ViewModelCreationExtrasProvider4(ComponentActivity ds) {
    super(0);
    this.owner = ds;
  }

  @Override
  public final Object invoke() {
    return this.owner.getDefaultViewModelCreationExtras();
  }
}
