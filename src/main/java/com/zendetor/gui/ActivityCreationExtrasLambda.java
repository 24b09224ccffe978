package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class ActivityCreationExtrasLambda extends M90 implements YQ {
    public final Fragment fragment;

    public ActivityCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Takes the host activity's extras. requireActivity throws IllegalStateException when the
        // fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
