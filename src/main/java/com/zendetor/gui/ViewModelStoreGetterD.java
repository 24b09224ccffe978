/*
 * Zero-argument function that returns the given activity's ViewModelStore on every invoke, so
 * ViewModels resolved through it belong to that activity.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterD extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreGetterD(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }
}
