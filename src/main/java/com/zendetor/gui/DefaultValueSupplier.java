/*
 * Zero-argument function whose every call returns what CharSequenceUtils.createDefault produces.
 * The shared INSTANCE means callers need not allocate their own.
 */
package com.zendetor.gui;

import com.zendetor.core.CharSequenceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CharSequenceUtils.createDefault();
    }
}
