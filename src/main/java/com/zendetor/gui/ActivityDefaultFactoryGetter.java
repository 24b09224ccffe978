/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked, so fragment
 * view models can be created in activity scope; requireActivity throws if the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityDefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
