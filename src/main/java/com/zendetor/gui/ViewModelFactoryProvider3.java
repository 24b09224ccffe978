package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Reads the owner's default view model factory on each invoke, not once at construction.
 */
public final class ViewModelFactoryProvider3 extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelFactoryProvider3(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override // com.zendetor.core.LambdaBase
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
