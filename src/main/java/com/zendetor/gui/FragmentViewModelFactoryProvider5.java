package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class FragmentViewModelFactoryProvider5 extends LambdaBase implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProvider5(Fragment oVar) {
        super(0);
        this.$this_viewModels = oVar;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's default factory. requireActivity throws if the fragment is
        // detached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
