package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class ViewModelCreationExtrasLambda extends M90 implements YQ {
    public final Ds owner;

    public ViewModelCreationExtrasLambda(Ds ds) {
        super(0);
        this.owner = ds;
    }

    @Override
    public final Object invoke() {
        // Read from the owner on every invoke; nothing is cached in this object.
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
