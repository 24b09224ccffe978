/*
 * Lazily supplies the activity's ViewModelStore, so any view model obtained through it is scoped
 * to that activity.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider4 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreProvider4(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
