/*
 * Returns the given activity's default view-model creation extras on each invoke of this
 * no-argument Kotlin function.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider3 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelExtrasProvider3(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
