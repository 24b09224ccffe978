package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelProviderFactory;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lazy;
import com.zendetor.core.ViewModelProviderFactory;
import com.zendetor.core.ViewModelStoreOwner;

/**
 * Supplies the ViewModel factory for a store owner that is resolved lazily.
 */
public final class ViewModelFactoryLazy extends LambdaBase implements Function0 {

    public final Fragment fragment;
    public final Lazy viewModelLazy;

    public ViewModelFactoryLazy(final Fragment fragment, final Lazy viewModelLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProviderFactory factory;
        // Reading the lazy value here resolves the owner, so it must be obtainable when the
        // factory is first requested.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
        // Prefer the owner's default factory, else fall back to the fragment's
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            // A null factory from the owner also falls back to the fragment's, so a non-null owner
            // never leaves this without a fallback.
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
        } else {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
