package com.zendetor.gui;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;
import com.zendetor.core.p71;

/**
 * Asks the owner producer again on every call. Nothing is cached here.
 */
public final class StoreOwnerProvider extends M90 implements YQ {
    public final YQ $ownerProducer;

    public StoreOwnerProvider(OwnerProducer ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (p71) this.$ownerProducer.invoke();
    }
}
