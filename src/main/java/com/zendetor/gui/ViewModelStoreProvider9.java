/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models obtained through it
 * are shared with the activity and the other fragments in it. It throws if the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider9 extends Lambda implements Function0 {
  public final Fragment fragment;

  public ViewModelStoreProvider9(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return this.fragment.requireActivity().getViewModelStore();
  }
}
