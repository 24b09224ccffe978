/*
 * Kotlin Function0 that returns the host activity's ViewModelStore, so a fragment shares
 * ViewModels with its activity; requireActivity throws when the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public FragmentViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
