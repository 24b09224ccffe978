package com.zendetor.gui;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;
import com.zendetor.core.ViewModelFactoryOwner;

/**
 * Provides the owner's default ViewModel factory, looked up only when invoked.
 */
public final class ChildViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
    public final ViewModelFactoryOwner owner;

    public ChildViewModelFactoryProvider(ViewModelFactoryOwner viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
