/*
 * Function0 that, on each call, returns the captured owner's default ViewModelProvider.Factory, so
 * nothing is resolved until a view model is first requested.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class SwapViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public SwapViewModelFactoryProvider(HasDefaultViewModelProviderFactory viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
