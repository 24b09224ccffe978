/*
 * Returns the wrapped ComponentActivity's ViewModelStore on each invoke, so view models obtained
 * through it live as long as that activity's store.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ComponentStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ComponentStoreGetter(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
