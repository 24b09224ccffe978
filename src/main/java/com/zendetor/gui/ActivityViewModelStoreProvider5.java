/*
 * Returns, on each invoke, the view-model store of the fragment's host activity, so view models
 * fetched through it are shared at activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider5 extends Lambda implements Function0 {
    public final Fragment owner;

    public ActivityViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if invoked while the fragment is detached.
        return this.owner.requireActivity().getViewModelStore();
    }
}
