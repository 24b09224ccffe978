/*
 * Zero-argument function that returns the hosting activity's ViewModelStore, so view models
 * obtained through it are scoped to the activity rather than to the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider6 extends Lambda implements Function0 {
  public final Fragment fragment;

  public ActivityViewModelStoreProvider6(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // requireActivity throws if the fragment is not attached to an activity.
    return this.fragment.requireActivity().getViewModelStore();
  }
}
