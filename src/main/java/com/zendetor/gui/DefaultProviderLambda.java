package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ViewHolderDefaults;

// 默认 Provider Lambda
public final class DefaultProviderLambda extends LambdaBase implements Function0 {
    /**
     * This lambda keeps no state, so one shared instance serves every caller. Each invoke builds a
     * fresh default.
     */
    public static final DefaultProviderLambda INSTANCE = new DefaultProviderLambda();

    public DefaultProviderLambda() {
        super(0);
    }

    public final Object invoke() {
        return ViewHolderDefaults.create();
    }
}
