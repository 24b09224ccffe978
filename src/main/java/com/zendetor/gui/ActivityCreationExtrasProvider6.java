package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class ActivityCreationExtrasProvider6 extends LambdaBase implements NullaryFunction {
    public final Fragment owner;

    public ActivityCreationExtrasProvider6(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's extras so activity-scoped view models share them; requireActivity
        // throws if the fragment is detached.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
