/*
 * Supplies the screen width from CharSequenceUtils as a no-argument function, for use as a lazy
 * initializer.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.CharSequenceUtils;

// 默认 Provider Lambda
public final class DefaultProviderLambda extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultProviderLambda INSTANCE = new DefaultProviderLambda();

    public DefaultProviderLambda() {
        super(0);
    }

    public final Object invoke() {
        return CharSequenceUtils.screenWidth();
    }
}
