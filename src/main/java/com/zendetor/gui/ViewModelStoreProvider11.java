package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

/**
 * Supplies the view-model store of the owner given at construction. It is read only when invoked,
 * not when built.
 */
public final class ViewModelStoreProvider11 extends M90 implements YQ {
    public final Ds this_activityViewModels;

    public ViewModelStoreProvider11(Ds viewModelStoreOwner) {
        super(0);
        this.this_activityViewModels = viewModelStoreOwner;
    }

    @Override
    public Object invoke() {
        return this.this_activityViewModels.getViewModelStore();
    }
}
