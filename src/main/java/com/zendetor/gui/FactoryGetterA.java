package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Activity factory getter
 */
public final class FactoryGetterA extends LambdaBase implements Function0 {
    public final Fragment activity;

    public FactoryGetterA(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Uses the host activity's factory; throws when the fragment is not attached.
     */
    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }
}
