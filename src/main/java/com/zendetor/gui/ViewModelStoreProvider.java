package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ViewModelStoreHost;

/**
 * Returns the owner's ViewModelStore on each call, so view models are tied to that owner.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final ViewModelStoreHost owner;

    public ViewModelStoreProvider(ViewModelStoreHost owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }

}
