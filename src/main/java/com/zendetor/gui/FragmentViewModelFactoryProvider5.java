/*
 * Returns the hosting activity's default view-model factory on each call. requireActivity throws
 * if the fragment has no activity at that moment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider5 extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProvider5(Fragment oVar) {
        super(0);
        this.$this_viewModels = oVar;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
