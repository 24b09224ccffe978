package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ViewModelStoreProvider8 extends Lambda implements Function0 {
    public final Ds owner;

    public ViewModelStoreProvider8(Ds ds) {
        super(0);
        this.owner = ds;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        // Fetches the owner's store on every call, so the lookup waits until invoked.
        return this.owner.getViewModelStore();
    }
}
