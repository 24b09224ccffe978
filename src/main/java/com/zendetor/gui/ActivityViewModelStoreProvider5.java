package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class ActivityViewModelStoreProvider5 extends LambdaBase implements Function0 {
    public final Fragment owner;

    public ActivityViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's store, so fragments share view models. requireActivity throws
        // IllegalStateException when the fragment is detached.
        return this.owner.requireActivity().getViewModelStore();
    }
}
