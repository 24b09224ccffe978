/*
 * Returns the activity's default ViewModel creation extras each time it is invoked; the activity
 * is held directly, so no attach check is involved.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public OwnerCreationExtrasSupplier(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
