package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Reads the owner's default ViewModel creation extras on each call, not at construction.
 */
public final class StoreExtrasSupplier extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public StoreExtrasSupplier(HasDefaultViewModelFactory owner) {
        super(0);
        this.owner = owner;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
