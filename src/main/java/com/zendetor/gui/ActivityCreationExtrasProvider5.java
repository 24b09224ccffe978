package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;

/**
 * Supplies view-model creation extras taken from the host activity, not from the fragment.
 */
public final class ActivityCreationExtrasProvider5 extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
