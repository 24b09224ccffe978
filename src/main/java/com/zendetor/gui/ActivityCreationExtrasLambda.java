/*
 * Zero-argument function that, on each call, returns the default view-model creation extras of the
 * activity that hosts the held fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached to an activity at call time.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
