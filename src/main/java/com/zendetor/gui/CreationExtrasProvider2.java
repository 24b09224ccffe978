/*
 * Kotlin no-argument function object that returns the stored owner's default CreationExtras,
 * fetched fresh on each call rather than cached.
 */
package com.zendetor.gui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider2 extends Lambda implements Function0 {
    /**
     * Used only for its default CreationExtras.
     */
    public final HasDefaultViewModelProviderFactory storeOwner;

    public CreationExtrasProvider2(HasDefaultViewModelProviderFactory creationExtrasOwner) {
        super(0);
        this.storeOwner = creationExtrasOwner;
    }

    @Override
    public final Object invoke() {
        return this.storeOwner.getDefaultViewModelCreationExtras();
    }
}
