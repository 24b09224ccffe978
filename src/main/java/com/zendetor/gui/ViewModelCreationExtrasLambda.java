/*
 * Zero-argument function that returns the held activity's default view-model creation extras each
 * time it is invoked.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelCreationExtrasLambda(ComponentActivity ds) {
        super(0);
        this.owner = ds;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
