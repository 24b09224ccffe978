/*
 * Supplies the default ViewModel creation extras of a fragment's host activity each time this
 * no-argument lambda is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached to an
        // activity, so invoke this only after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
