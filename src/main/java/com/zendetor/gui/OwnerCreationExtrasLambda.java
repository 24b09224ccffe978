package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class OwnerCreationExtrasLambda extends M90 implements YQ {
    public final Ds owner;

    public OwnerCreationExtrasLambda(Ds ds) {
        super(0);
        this.owner = ds;
    }

    @Override
    public final Object invoke() {
        // Asked of the owner each time invoke runs; no value is kept here.
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
