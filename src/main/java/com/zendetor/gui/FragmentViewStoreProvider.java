/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity, not the fragment. It throws if the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewStoreProvider(Fragment oVar) {
        super(0);
        this.$this_viewModels = oVar;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
