package com.zendetor.gui;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;
import com.zendetor.core.ViewModelFactoryOwner;

/**
 * Provides the send screen's default ViewModel factory, read from the owner each time it is
 * invoked.
 */
public final class SendViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
    public final ViewModelFactoryOwner owner;

    public SendViewModelFactoryProvider(ViewModelFactoryOwner viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
