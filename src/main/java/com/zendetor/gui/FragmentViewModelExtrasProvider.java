package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Returns the owner's default creation extras. They are read on each invoke, not captured at
 * construction.
 */
public final class FragmentViewModelExtrasProvider extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public FragmentViewModelExtrasProvider(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
