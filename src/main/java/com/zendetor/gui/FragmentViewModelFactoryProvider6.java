package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Despite the name, returns the host activity's default factory, not the fragment's own.
 */
public final class FragmentViewModelFactoryProvider6 extends LambdaBase implements Function0 {
    public final Fragment activity;

    public FragmentViewModelFactoryProvider6(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
