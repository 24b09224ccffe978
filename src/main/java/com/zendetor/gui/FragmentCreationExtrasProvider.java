/*
 * Supplies the host activity's default CreationExtras to a fragment's ViewModel lookup, which
 * shares activity-scoped ViewModels across its fragments.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fragment CreationExtras 提供器
public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment isn't attached when the
        // extras are first needed.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
