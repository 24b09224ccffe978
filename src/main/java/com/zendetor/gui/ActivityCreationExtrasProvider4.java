/*
 * Supplies the host activity's default view-model creation extras each time it is invoked.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider4 extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityCreationExtrasProvider4(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity.requireActivity().getDefaultViewModelCreationExtras();
    }
}
