/*
 * Supplier used by activityViewModels that returns the host activity's default creation extras, so
 * view models created for the fragment receive the activity's extras.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider3 extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider3(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is attached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
