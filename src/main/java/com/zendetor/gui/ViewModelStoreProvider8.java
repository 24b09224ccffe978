/*
 * Returns the given activity's ViewModelStore on every invoke, so ViewModels scoped through it
 * live as long as that activity's store.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider8 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreProvider8(ComponentActivity ds) {
        super(0);
        this.owner = ds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
