package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Returns the host activity's default ViewModel factory, not the fragment's own. requireActivity
 * throws when the fragment is detached.
 */
public final class FragmentViewModelFactory2 extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactory2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
