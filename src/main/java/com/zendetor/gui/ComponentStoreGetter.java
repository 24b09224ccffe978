package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Supplies the owner's ViewModelStore, read again on each invocation, so ViewModels are scoped to
 * that owner.
 */
public final class ComponentStoreGetter extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ComponentStoreGetter(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
