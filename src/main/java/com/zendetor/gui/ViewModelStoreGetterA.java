/*
 * Zero-argument function that returns the given activity's ViewModelStore. ViewModels resolved
 * through it live in that activity's store, which is read on every invoke.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterA extends Lambda implements Function0 {
    public final ComponentActivity viewModelStoreOwner;

    public ViewModelStoreGetterA(ComponentActivity viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        return viewModelStoreOwner.getViewModelStore();
    }
}
