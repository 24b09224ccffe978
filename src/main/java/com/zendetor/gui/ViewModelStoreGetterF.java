/*
 * Zero-argument function that returns the fragment's host activity's ViewModelStore, so its
 * ViewModels outlive the fragment. Invoking it while the fragment is detached throws
 * IllegalStateException.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Activity viewmodel store getter
 */
public final class ViewModelStoreGetterF extends Lambda implements Function0 {
    public final Fragment activity;

    public ViewModelStoreGetterF(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.requireActivity().getViewModelStore();
    }
}
