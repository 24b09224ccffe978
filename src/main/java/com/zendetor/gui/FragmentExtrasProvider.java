/*
 * Lazy supplier of the host activity's default ViewModel creation extras, so a fragment can create
 * a view model scoped to that activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
