/*
 * A no-argument function that returns the default ViewModel factory of the activity hosting the
 * fragment it was built with.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryProvider4 extends Lambda implements Function0 {
    public final Fragment owner;

    public ActivityViewModelFactoryProvider4(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
