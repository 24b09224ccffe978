/*
 * Supplies the stored ComponentActivity's default ViewModel provider factory on each invocation,
 * in the deferred form that a lazy activity-scoped ViewModel lookup expects.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
