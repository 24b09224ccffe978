package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the host activity's ViewModelStore. requireActivity throws if the fragment is not
 * attached at invoke time.
 */
public final class ActivityViewModelStoreProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
