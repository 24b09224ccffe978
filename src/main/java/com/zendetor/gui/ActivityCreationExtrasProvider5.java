/*
 * Function0 that, on each call, returns the default ViewModel creation extras of the fragment's
 * host activity, for building activity-scoped view models from a fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProvider5 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only while attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
