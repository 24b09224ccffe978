package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class ViewModelFactoryHolder extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        // Resolves the owner's default factory lazily, each time it is invoked.
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryHolder(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
