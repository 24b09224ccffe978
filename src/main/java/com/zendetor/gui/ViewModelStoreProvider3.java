package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class ViewModelStoreProvider3 extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's store, so view models are shared across its fragments and outlive
        // this fragment. requireActivity requires the fragment to be attached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
