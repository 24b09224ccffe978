/*
 * Supplies a ViewModel factory on demand. It prefers the default factory of the owner held in the
 * lazy, and falls back to the fragment's own default factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelFactoryProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FragmentViewModelFactoryProvider4(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first access, so the owner is not obtained until
        // a factory is requested.
        Object obj = ownerLazy.getValue();
        // If the owner does not offer a default factory, or it returns null, control reaches the
        // fragment fallback below.
        HasDefaultViewModelProviderFactory owner = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)obj : null;
        ViewModelProvider.Factory factory = null;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
