/*
 * Kotlin Function0 that returns the host activity's default ViewModel factory, letting a fragment
 * create activity-scoped ViewModels; requireActivity throws if the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FragmentActivityFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
