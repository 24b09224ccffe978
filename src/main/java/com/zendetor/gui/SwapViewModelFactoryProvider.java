package com.zendetor.gui;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;
import com.zendetor.core.ViewModelFactoryOwner;

/**
 * Provides the default ViewModel factory for the swap view model, fetched lazily from the owner.
 */
public final class SwapViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
    public final ViewModelFactoryOwner owner;

    public SwapViewModelFactoryProvider(ViewModelFactoryOwner viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
