package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the host activity's default ViewModel factory for a fragment. requireActivity throws if
 * the fragment is not attached.
 */
public final class ActivityViewModelFactory2 extends LambdaBase implements Function0 {
    public final Fragment activity;

    public ActivityViewModelFactory2(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
