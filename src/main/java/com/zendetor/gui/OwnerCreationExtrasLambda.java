/*
 * Zero-argument function that returns the held activity's default view-model creation extras, read
 * at the moment it is invoked rather than at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerCreationExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public OwnerCreationExtrasLambda(ComponentActivity ds) {
        super(0);
        this.owner = ds;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
