/*
 * Zero-argument function object that returns the given ComponentActivity's default ViewModel
 * factory, read afresh on each invoke rather than captured at construction.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider3 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public FragmentViewModelFactoryProvider3(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
