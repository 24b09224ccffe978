/*
 * Supplies a ViewModel factory on demand: each call returns the default ViewModelProvider factory
 * of the activity hosting the stored fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactory2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactory2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
