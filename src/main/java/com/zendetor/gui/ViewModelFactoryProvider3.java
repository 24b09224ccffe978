/*
 * Zero-argument function that returns the held activity's default ViewModelProvider.Factory on
 * each call, so view-model creation uses that activity's own factory.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider3 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelFactoryProvider3(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
