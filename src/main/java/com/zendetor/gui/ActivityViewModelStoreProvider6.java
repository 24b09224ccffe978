package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class ActivityViewModelStoreProvider6 extends M90 implements YQ {
  public final Fragment fragment;

  public ActivityViewModelStoreProvider6(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Uses the host activity's store so view models are shared with its other fragments. It throws
    // if the fragment is detached.
    return this.fragment.requireActivity().getViewModelStore();
  }
}
