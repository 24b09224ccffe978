package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class DefaultFactoryProvider extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public DefaultFactoryProvider(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }


    @Override
    public final Object invoke() {
        // Read on every invoke, so it returns the owner's current default factory, not one
        // captured earlier.
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
