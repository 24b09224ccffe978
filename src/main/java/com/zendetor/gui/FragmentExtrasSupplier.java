/*
 * Lambda that returns the hosting activity's default ViewModel creation extras each time it is
 * invoked; requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasSupplier extends Lambda implements Function0 {
    public final Fragment this$0;

    public FragmentExtrasSupplier(Fragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
    }
}
