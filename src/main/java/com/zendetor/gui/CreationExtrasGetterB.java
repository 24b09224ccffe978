/*
 * Zero-argument function that returns the default ViewModel creation extras of the fragment's host
 * activity. Each invoke throws IllegalStateException from requireActivity while the fragment is
 * detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity creation extras getter
 */
public final class CreationExtrasGetterB extends Lambda implements Function0 {
    public final Fragment activity;

    public CreationExtrasGetterB(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelCreationExtras();
    }
}
