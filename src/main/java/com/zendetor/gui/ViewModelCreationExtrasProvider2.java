/*
 * Zero-argument function that returns the held activity's default view-model CreationExtras each
 * time it is invoked, for use when view models are created.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelCreationExtrasProvider2(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
