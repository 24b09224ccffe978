package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

// Supplies the owner's default ViewModel factory.
public final class FragmentViewModelFactoryGetter extends LambdaBase implements Function0 {

    public final HasDefaultViewModelFactory owner;

    public FragmentViewModelFactoryGetter(HasDefaultViewModelFactory owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Asks the owner on every call instead of caching, so the owner's current factory is returned.
     */
    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
