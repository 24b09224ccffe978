/*
 * Returns, on each invoke, the default ViewModelProvider.Factory of the activity hosting the
 * fragment; requireActivity() throws if the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        return this.activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
