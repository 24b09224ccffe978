package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        // Asks the owner for its default ViewModel factory on each call rather than capturing one
        // up front.
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
