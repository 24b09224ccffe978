package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Returns the same fragment instance on every call.
 */
public final class FragmentSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        return fragment;
    }
}
