/*
 * Returns the hosting activity's default ViewModel factory on each call. requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
