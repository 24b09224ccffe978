package com.zendetor.gui;

import com.zendetor.core.CreationExtrasOwner;
import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

public final class CreationExtrasProvider2 extends LambdaBase implements Function0 {
    public final CreationExtrasOwner storeOwner;

    public CreationExtrasProvider2(CreationExtrasOwner creationExtrasOwner) {
        super(0);
        this.storeOwner = creationExtrasOwner;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than cached, so it returns the owner's extras at the time of
        // the request.
        return this.storeOwner.getDefaultViewModelCreationExtras();
    }
}
