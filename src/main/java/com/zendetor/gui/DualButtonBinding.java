/*
 * Abstract data-binding base for a layout with two AppCompat buttons, exposed as fields. The zero
 * passed to super means no observable local fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;

  public DualButtonBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
    super(obj, view, 0);
    this.firstButton = appCompatButton;
    this.secondButton = appCompatButton2;
  }
}
