/*
 * Returns, on each invoke, the default view-model creation extras of the given component activity,
 * for view models created at that activity's scope.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public CreationExtrasProvider(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        // The extras are read when invoked, not when this object is built.
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
