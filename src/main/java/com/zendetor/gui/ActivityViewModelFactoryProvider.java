package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the host activity's view model factory, so view models are scoped to the activity
 * rather than the fragment.
 */
public final class ActivityViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment activity;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
