/*
 * Returns the ViewModelStore of the owner it was built with, each time it is invoked.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelStoreProvider(ViewModelStoreOwner owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }

}
