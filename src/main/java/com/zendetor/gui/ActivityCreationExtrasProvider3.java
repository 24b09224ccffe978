/*
 * Returns, each time it is invoked, the default view-model creation extras of the activity that
 * hosts the given fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider3 extends Lambda implements Function0 {
    public final Fragment owner;

    public ActivityCreationExtrasProvider3(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
