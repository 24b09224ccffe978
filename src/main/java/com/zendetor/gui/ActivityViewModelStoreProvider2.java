package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the activity's store, so view models outlive this fragment and are shared with siblings.
 */
public final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
