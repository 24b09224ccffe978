/*
 * Kotlin Function0 that returns the activity's default ViewModel factory on each call, reading it
 * from the stored ComponentActivity each time instead of caching it.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryHolder extends Lambda implements Function0 {
    public final ComponentActivity owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryHolder(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
