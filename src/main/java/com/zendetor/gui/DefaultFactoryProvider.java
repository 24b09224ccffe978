/*
 * No-argument function that returns the held activity's default ViewModel factory on each invoke,
 * so the factory is read at call time rather than when this object is built.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public DefaultFactoryProvider(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }


    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
