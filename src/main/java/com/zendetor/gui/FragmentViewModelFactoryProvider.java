/*
 * Supplies the host activity's default ViewModel factory to a fragment. ViewModels created through
 * it are then scoped to the activity, not the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fragment ViewModel 工厂提供器
public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        // Must run while the fragment is attached; requireActivity throws IllegalStateException
        // otherwise.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
