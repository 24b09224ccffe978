package com.zendetor.gui;

import com.zendetor.core.CharSequenceUtils;
import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Shared instance. Each invoke returns the result of CharSequenceUtils.createDefault.
 */
public final class DefaultValueSupplier extends LambdaBase implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CharSequenceUtils.createDefault();
    }
}
