package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Reads the owner's default creation extras on each invoke, so the value reflects the owner at
 * that moment.
 */
public final class ViewModelCreationExtrasProvider2 extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelCreationExtrasProvider2(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override // com.zendetor.core.LambdaBase
    public final Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
