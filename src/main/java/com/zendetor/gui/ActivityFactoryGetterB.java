/*
 * Zero-argument function that returns the default ViewModel provider factory of the fragment's
 * host activity, looked up on every invoke. requireActivity throws IllegalStateException if the
 * fragment is detached at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity viewmodel factory getter
 */
public final class ActivityFactoryGetterB extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityFactoryGetterB(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
