/*
 * Supplies the default ViewModel creation extras of the activity that hosts the given fragment,
 * read anew on each invoke. requireActivity throws if the fragment is not attached at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelCreationExtras();
    }

    public final Fragment activity;
}
