package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class ViewModelStoreLambda extends M90 implements YQ {
    public final Ds owner;

    public ViewModelStoreLambda(Ds ds) {
        super(0);
        this.owner = ds;
    }

    @Override
    public final Object invoke() {
        // Read on every invoke and not cached here.
        return this.owner.getViewModelStore();
    }
}
