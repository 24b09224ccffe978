package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Returns the owner's default creation extras, read on each invoke rather than at construction.
 */
public final class ViewModelExtrasProvider2 extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelExtrasProvider2(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
