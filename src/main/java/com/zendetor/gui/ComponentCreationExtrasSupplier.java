package com.zendetor.gui;

import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Function0;

/**
 * Lazily supplies the owner's own default view model creation extras, not the extras of a host
 * activity.
 */
public final class ComponentCreationExtrasSupplier extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ComponentCreationExtrasSupplier(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
