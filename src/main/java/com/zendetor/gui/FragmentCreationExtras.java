/*
 * Kotlin Function0 that returns the host activity's default CreationExtras for building
 * activity-scoped ViewModels from a fragment; calling it before attachment throws from
 * requireActivity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public FragmentCreationExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
