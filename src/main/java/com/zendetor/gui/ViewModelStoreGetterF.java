package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Activity viewmodel store getter
 */
public final class ViewModelStoreGetterF extends LambdaBase implements Function0 {
    public final Fragment activity;

    public ViewModelStoreGetterF(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Uses the activity's store, so these view models are shared with the activity and outlive
     * this fragment.
     */
    @Override
    public final Object invoke() {
        return activity.requireActivity().getViewModelStore();
    }
}
