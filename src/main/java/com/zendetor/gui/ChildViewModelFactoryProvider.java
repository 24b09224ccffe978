/*
 * Function0 that returns the default ViewModelProvider.Factory of the owner captured at
 * construction. Each call asks the owner again instead of caching the factory.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ChildViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ChildViewModelFactoryProvider(HasDefaultViewModelProviderFactory viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
