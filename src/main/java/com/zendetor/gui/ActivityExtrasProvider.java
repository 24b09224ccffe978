/*
 * Supplies the default view-model creation extras of the fragment's host activity whenever this
 * no-argument Kotlin function is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached at call time.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
