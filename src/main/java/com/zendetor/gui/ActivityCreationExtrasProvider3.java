package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class ActivityCreationExtrasProvider3 extends LambdaBase implements Function0 {
    public final Fragment owner;

    public ActivityCreationExtrasProvider3(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // The extras come from the host activity. requireActivity throws IllegalStateException
        // when the fragment is detached.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
