/*
 * Supplies the default ViewModel factory of the activity that hosts the given fragment, each time
 * it is invoked with no arguments.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only be invoked after attachment.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
