package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Activity creation extras getter
 */
public final class CreationExtrasGetterB extends LambdaBase implements Function0 {
    public final Fragment activity;

    public CreationExtrasGetterB(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Takes the host activity's extras; requireActivity throws IllegalStateException when the
     * fragment is not attached.
     */
    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelCreationExtras();
    }
}
