/*
 * Returns the ViewModelStore of the fragment's host activity on each invoke of this no-argument
 * Kotlin function.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment has no activity yet.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
