/*
 * A stateless no-argument lambda whose invoke returns the result of j51.D() on every call.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.j51;

public final class DefaultFactoryProvider2 extends Lambda implements Function0 {
    /**
     * One shared instance serves every caller, since the class holds no state.
     */
    public static final DefaultFactoryProvider2 instance = new DefaultFactoryProvider2();

    public DefaultFactoryProvider2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return j51.D();
    }
}
