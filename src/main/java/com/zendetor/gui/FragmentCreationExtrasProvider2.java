/*
 * Yields, when invoked, the default view-model creation extras of the activity hosting the given
 * fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentCreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no host at call time.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
