package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterC extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelStoreGetterC(HasDefaultViewModelFactory owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Reads the owner's store on every invocation instead of keeping the one from construction.
     */
    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }
}
