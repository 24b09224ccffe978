/*
 * Function0 that returns the default ViewModelProvider.Factory of the owner given at construction,
 * asking the owner anew on each call rather than keeping a copy.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class SendViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public SendViewModelFactoryProvider(HasDefaultViewModelProviderFactory viewModelFactoryOwner) {
        super(0);
        this.owner = viewModelFactoryOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
