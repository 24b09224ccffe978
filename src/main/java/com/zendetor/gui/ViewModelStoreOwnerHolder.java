package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

public final class ViewModelStoreOwnerHolder extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        // Returns the owner's ViewModelStore, looked up on each invoke.
        return this.owner.getViewModelStore();
    }

    public ViewModelStoreOwnerHolder(HasDefaultViewModelFactory hasDefaultViewModelFactory) {
        super(0);
        this.owner = hasDefaultViewModelFactory;
    }
}
