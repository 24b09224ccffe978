/*
 * Returns the ViewModelStore of an owner held in a Lazy, resolving the Lazy on first use; the cast
 * fails if the value is not a ViewModelStoreOwner.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyOwnerStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public LazyOwnerStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
