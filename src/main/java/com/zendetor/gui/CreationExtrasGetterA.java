/*
 * Zero-argument function that returns the given activity's default ViewModel creation extras, read
 * from the activity on every invoke rather than captured at construction.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Creationextras getter
 */
public final class CreationExtrasGetterA extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public CreationExtrasGetterA(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
