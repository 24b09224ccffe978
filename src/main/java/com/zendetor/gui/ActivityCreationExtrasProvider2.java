/*
 * Supplies the default view-model creation extras of the activity that hosts the given fragment,
 * each time this no-argument Kotlin function is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
