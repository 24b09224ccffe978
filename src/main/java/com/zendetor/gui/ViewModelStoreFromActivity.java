/*
 * No-argument function that returns the ViewModelStore of the fragment's host activity, so
 * ViewModels kept in that store live at activity scope.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFromActivity extends Lambda implements Function0 {

    public final androidx.fragment.app.Fragment fragment;

    public ViewModelStoreFromActivity(androidx.fragment.app.Fragment o) {
        super(0);
        this.fragment = o;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached, so
        // invoke this only after attach.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
