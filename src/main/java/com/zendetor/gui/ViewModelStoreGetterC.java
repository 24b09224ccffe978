/*
 * Zero-argument function giving the given activity's ViewModelStore on each invoke; ViewModels
 * obtained through it are kept in that activity's store.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterC extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreGetterC(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }
}
