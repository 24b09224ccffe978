package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class FragmentViewStoreSupplier extends LambdaBase implements Function0 {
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
