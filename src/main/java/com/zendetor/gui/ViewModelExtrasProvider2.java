/*
 * Returns, when invoked, the default view model creation extras of the given activity; it behaves
 * the same as FragmentViewModelExtrasProvider.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelExtrasProvider2(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
