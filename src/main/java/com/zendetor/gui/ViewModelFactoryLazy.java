/*
 * Zero-argument Kotlin function that supplies the ViewModelProvider.Factory for a fragment-scoped
 * view model. It resolves the lazily held store owner and returns that owner's default factory, or
 * the fragment's own default factory when the owner offers none.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryLazy extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy viewModelLazy;

    public ViewModelFactoryLazy(final Fragment fragment, final Lazy viewModelLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // Reading the lazy here resolves the owner on first use, so the owner must be obtainable
        // by the time the factory is requested.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
        // Prefer the owner's default factory, else fall back to the fragment's
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
        } else {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
