/*
 * Returns the default ViewModel provider factory of the wrapped ComponentActivity each time it is
 * invoked, reading it on every call rather than keeping a copy.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ComponentFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ComponentFactoryGetter(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
