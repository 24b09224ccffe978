/*
 * Stateless zero-argument function whose invoke returns j51.D(); the shared INSTANCE means callers
 * need not allocate one per use.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zendetor.core.j51;

public final class DefaultExtrasFactory extends Lambda implements Function0 {
    public static final DefaultExtrasFactory INSTANCE = new DefaultExtrasFactory();

    public DefaultExtrasFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return j51.D();
    }
}
