package com.zendetor.gui;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class DefaultViewModelExtras extends M90 implements YQ {
    public final androidx.fragment.app.o $fragment;

    public DefaultViewModelExtras(androidx.fragment.app.o fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The extras come from the activity returned by requireActivity, not from $fragment
        // itself.
        return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
