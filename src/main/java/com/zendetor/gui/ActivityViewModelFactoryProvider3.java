/*
 * Returns the host activity's default ViewModelProvider factory each time it is invoked, so view
 * models requested through it use the activity's factory. It fails when the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider3 extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityViewModelFactoryProvider3(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
