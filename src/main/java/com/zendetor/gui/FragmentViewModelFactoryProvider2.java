/*
 * Supplies the host activity's default ViewModel factory when invoked, so ViewModels created
 * through it are built with the activity's factory. requireActivity throws if the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider2(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
