/*
 * Function0 that returns the host activity's ViewModelStore, so view models obtained with it from
 * a fragment are shared with the activity and its other fragments.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider7 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is not attached when invoked.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
