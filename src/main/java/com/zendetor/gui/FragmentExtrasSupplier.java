package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the host activity's default view-model creation extras. It throws if the fragment is
 * not attached to an activity.
 */
public final class FragmentExtrasSupplier extends LambdaBase implements Function0 {
    public final Fragment this$0;

    public FragmentExtrasSupplier(Fragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
    }
}
