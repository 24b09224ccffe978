/*
 * Lazily yields the ViewModelStore of the given ComponentActivity, reading it anew on every
 * invoke; the getter throws if the activity is not yet attached to its application.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerHolder extends Lambda implements Function0 {
    public final ComponentActivity owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }

    public ViewModelStoreOwnerHolder(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
