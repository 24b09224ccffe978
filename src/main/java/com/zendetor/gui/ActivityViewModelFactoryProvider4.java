package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class ActivityViewModelFactoryProvider4 extends LambdaBase implements NullaryFunction {
    public final Fragment owner;

    public ActivityViewModelFactoryProvider4(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's factory so shared view models are built the same way;
        // requireActivity throws if the fragment is detached.
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
