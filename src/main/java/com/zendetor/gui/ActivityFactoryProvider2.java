/*
 * Kotlin no-argument function object that, each time it is invoked, returns the default
 * ViewModelProvider.Factory of the activity hosting the stored fragment; requireActivity throws if
 * the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
