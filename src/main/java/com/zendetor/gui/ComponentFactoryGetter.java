package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the owner's default ViewModel factory, read again each time this is invoked.
 */
public final class ComponentFactoryGetter extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ComponentFactoryGetter(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
