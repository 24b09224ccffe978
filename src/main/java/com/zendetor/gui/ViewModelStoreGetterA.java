package com.zendetor.gui;

import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Function0;

/**
 * Viewmodelstore getter
 */
public final class ViewModelStoreGetterA extends LambdaBase implements Function0 {
    public final HasDefaultViewModelFactory viewModelStoreOwner;

    public ViewModelStoreGetterA(HasDefaultViewModelFactory viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    /**
     * Looks the store up on each call rather than keeping one from construction time.
     */
    @Override
    public final Object invoke() {
        return viewModelStoreOwner.getViewModelStore();
    }
}
