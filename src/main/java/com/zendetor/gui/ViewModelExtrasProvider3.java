package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.Lambda;

/**
 * Supplies the owner's default CreationExtras, read afresh on each invoke rather than captured at
 * construction.
 */
public final class ViewModelExtrasProvider3 extends Lambda implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelExtrasProvider3(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }

    @Override
    public Object invoke() {
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
