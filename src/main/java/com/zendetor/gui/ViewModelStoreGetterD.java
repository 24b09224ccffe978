package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterD extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory owner;

    public ViewModelStoreGetterD(HasDefaultViewModelFactory owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }
}
