package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the owner's default view model factory, read again on each invoke rather than once at
 * construction.
 */
public final class OwnerViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public OwnerViewModelFactoryProvider(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
