package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class ViewModelStoreProvider9 extends LambdaBase implements Function0 {
  public final Fragment fragment;

  public ViewModelStoreProvider9(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // com.zendetor.core.Function0
  public final Object invoke() {
    // Uses the host activity's store, so view models are shared by every fragment in that
    // activity. Throws if the fragment is detached.
    return this.fragment.requireActivity().getViewModelStore();
  }
}
