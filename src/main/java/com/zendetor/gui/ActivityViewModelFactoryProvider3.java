package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the host activity's default factory, so models are created in the activity scope.
 */
public final class ActivityViewModelFactoryProvider3 extends LambdaBase implements Function0 {
    public final Fragment activity;

    public ActivityViewModelFactoryProvider3(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
