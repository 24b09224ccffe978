/*
 * Shared no-argument function that builds a new AssetViewModelFactory on every call; INSTANCE is
 * the single shared instance, which holds no state.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public static final ViewModelFactoryProvider2 INSTANCE = new ViewModelFactoryProvider2();

    public ViewModelFactoryProvider2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AssetViewModelFactory();
    }
}
