/*
 * Returns, when invoked, the default view model creation extras of the given activity, for use as
 * the extras argument of a lazily created view model.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public FragmentViewModelExtrasProvider(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
