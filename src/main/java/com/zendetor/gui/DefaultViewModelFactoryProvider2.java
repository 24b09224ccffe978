/*
 * Function0 that returns the captured owner's default ViewModelProvider.Factory on every call, so
 * the factory is resolved only when a view model is first requested.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class DefaultViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public DefaultViewModelFactoryProvider2(HasDefaultViewModelProviderFactory viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
