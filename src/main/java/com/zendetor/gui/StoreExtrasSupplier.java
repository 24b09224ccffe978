/*
 * Function that hands back the stored activity's default ViewModel creation extras whenever
 * invoked, with no caching between calls.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class StoreExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public StoreExtrasSupplier(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
