package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class ViewModelStoreProvider5 extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelStoreProvider5(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        // The owner's own store, so view models live as long as the owner rather than a host
        // activity.
        return this.owner.getViewModelStore();
    }
}
