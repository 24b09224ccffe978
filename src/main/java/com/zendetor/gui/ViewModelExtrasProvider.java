package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the hosting activity's default creation extras, so view models are created with
 * activity-level extras.
 */
public final class ViewModelExtrasProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ViewModelExtrasProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
