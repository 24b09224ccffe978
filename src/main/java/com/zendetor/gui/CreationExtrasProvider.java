package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public CreationExtrasProvider(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public final Object invoke() {
        // The extras come from the owner itself, not from a host activity.
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
