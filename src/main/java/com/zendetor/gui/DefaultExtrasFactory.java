package com.zendetor.gui;

import com.zendetor.core.M90;
import com.zendetor.core.YQ;
import com.zendetor.core.j51;

public final class DefaultExtrasFactory extends M90 implements YQ {
    /**
     * Shared instance with no state; each invoke calls j51.D() again.
     */
    public static final DefaultExtrasFactory INSTANCE = new DefaultExtrasFactory();

    public DefaultExtrasFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return j51.D();
    }
}
