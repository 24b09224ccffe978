/*
 * Supplies the host activity's default ViewModel creation extras rather than the fragment's own;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
