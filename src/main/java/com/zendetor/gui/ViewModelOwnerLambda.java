package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ViewModelOwner;

/**
 * Calls the owner producer only when invoked and casts the result to ViewModelOwner; any other
 * result type throws.
 */
public final class ViewModelOwnerLambda extends LambdaBase implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelOwnerLambda(OwnerProducerLambda ownerProducerLambda) {
        super(0);
        this.ownerProvider = ownerProducerLambda;
    }

    @Override
    public final Object invoke() {
        return (ViewModelOwner) this.ownerProvider.invoke();
    }
}
