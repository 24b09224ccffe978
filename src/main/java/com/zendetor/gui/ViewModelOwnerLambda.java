/*
 * Wraps another zero-argument function and returns its result as a ViewModelStoreOwner, so the
 * owner is only looked up when invoke is called.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelOwnerLambda(Function0 ownerProducerLambda) {
        super(0);
        this.ownerProvider = ownerProducerLambda;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the wrapped function returns a non-null object of
        // another type.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
