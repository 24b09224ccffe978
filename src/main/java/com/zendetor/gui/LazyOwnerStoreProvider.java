package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;
import com.zendetor.core.Lazy;
import com.zendetor.core.ViewModelStoreOwner;

/**
 * The lazy owner is resolved only on invoke. Its value must be a ViewModelStoreOwner or the cast
 * throws.
 */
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
