/*
 * Zero-argument function that returns the host activity's default ViewModel provider factory for
 * the given fragment. requireActivity throws IllegalStateException if the fragment is detached
 * when invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity factory getter
 */
public final class FactoryGetterA extends Lambda implements Function0 {
    public final Fragment activity;

    public FactoryGetterA(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
