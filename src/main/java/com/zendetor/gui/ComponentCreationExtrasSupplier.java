/*
 * Zero-argument supplier that returns the owning activity's default ViewModel creation extras on
 * each call, so the extras are read at the moment a ViewModel is created.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ComponentCreationExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ComponentCreationExtrasSupplier(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
