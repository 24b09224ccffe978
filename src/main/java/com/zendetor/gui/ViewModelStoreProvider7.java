package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;

/**
 * Supplies the host activity's ViewModelStore, so the view model is shared with that activity.
 */
public final class ViewModelStoreProvider7 extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is detached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
