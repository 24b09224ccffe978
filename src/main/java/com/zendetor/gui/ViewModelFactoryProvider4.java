package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

/**
 * Supplies the default view-model factory of the owner given at construction. It is read only when
 * invoked.
 */
public final class ViewModelFactoryProvider4 extends M90 implements YQ {
    public final Ds this_activityViewModels;

    public ViewModelFactoryProvider4(Ds viewModelStoreOwner) {
        super(0);
        this.this_activityViewModels = viewModelStoreOwner;
    }

    @Override
    public Object invoke() {
        return this.this_activityViewModels.getDefaultViewModelProviderFactory();
    }
}
