package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class RequireActivityFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public RequireActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses requireActivity, so this throws if the fragment is not currently attached to an
        // activity.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
