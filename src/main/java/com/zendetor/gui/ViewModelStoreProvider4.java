package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Defers the view model store lookup until the function is invoked.
 */
public final class ViewModelStoreProvider4 extends Lambda implements Function0 {
    public final Ds owner;

    public ViewModelStoreProvider4(Ds owner) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
