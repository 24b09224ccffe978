package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Creationextras getter
 */
public final class CreationExtrasGetterA extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public CreationExtrasGetterA(HasDefaultViewModelFactory owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Reads the owner's extras on every call rather than once at construction.
     */
    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
