/*
 * Returns the hosting activity's default ViewModel provider factory on every invoke, for view
 * models scoped to the activity; it throws IllegalStateException when the fragment has no
 * activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
