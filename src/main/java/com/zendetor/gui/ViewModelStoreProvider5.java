/*
 * Returns, whenever invoked, the view-model store of the given component activity, so view models
 * obtained through it live at that activity's scope.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider5 extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreProvider5(ComponentActivity hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        // The store is read at invoke time, not when this object is built.
        return this.owner.getViewModelStore();
    }
}
