/*
 * Resolves a lazily supplied ViewModelStoreOwner. It returns the owner's default creation extras
 * when the owner also has a default factory, and CreationExtras.Empty otherwise.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StoreOwnerExtrasProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public StoreOwnerExtrasProvider(Lazy lazy) {
        super(0);
        this.storeOwnerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getValue runs the lazy's initialiser on the first call; later calls reuse the same
        // owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // Falling back to Empty still allows a ViewModel to be created when the owner has no
        // default extras.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
