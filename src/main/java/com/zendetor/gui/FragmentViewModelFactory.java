/*
 * Lazy provider that returns the hosting activity's default ViewModelProvider.Factory, so view
 * models can be created from the activity's factory; requireActivity throws if the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
