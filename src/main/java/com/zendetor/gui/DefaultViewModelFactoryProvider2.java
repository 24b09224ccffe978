package com.zendetor.gui;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NoArgFunction;
import com.zendetor.core.ViewModelFactoryOwner;

/**
 * Yields the owner's default ViewModel factory. The owner is asked each time this is invoked, not
 * at construction.
 */
public final class DefaultViewModelFactoryProvider2 extends LambdaBase implements NoArgFunction {
    public final ViewModelFactoryOwner owner;

    public DefaultViewModelFactoryProvider2(ViewModelFactoryOwner viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
