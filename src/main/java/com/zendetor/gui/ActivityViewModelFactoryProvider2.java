/*
 * Lazily supplies the host activity's default ViewModel factory: each invoke calls
 * requireActivity, so it throws if the fragment is not attached to an activity at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider2 extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
