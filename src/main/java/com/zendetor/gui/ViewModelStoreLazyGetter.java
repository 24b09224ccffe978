/*
 * No-argument function that resolves the held Lazy to a ViewModelStoreOwner and returns that
 * owner's store; the first invoke forces the Lazy's value.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLazyGetter extends Lambda implements Function0 {
    public final Lazy viewModelOwner$delegate;

    public ViewModelStoreLazyGetter(Lazy lazy) {
        super(0);
        this.viewModelOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // If the lazy value is not a ViewModelStoreOwner, the cast throws ClassCastException.
        return ((ViewModelStoreOwner) this.viewModelOwner$delegate.getValue()).getViewModelStore();
    }
}
