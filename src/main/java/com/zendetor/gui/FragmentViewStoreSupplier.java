/*
 * Returns the activity's ViewModelStore, so view models obtained through it are shared with the
 * activity and its other fragments. requireActivity throws when the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewStoreSupplier(Fragment oVar) {
        super(0);
        this.$this_viewModels = oVar;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
