package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.HasDefaultViewModelFactory;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lazy;
import com.zendetor.core.ViewModelProviderFactory;
import com.zendetor.core.ViewModelStoreOwner;

public final class OwnerViewModelFactory extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public OwnerViewModelFactory(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy value creates the owner on first use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelFactory) {
            factoryOwner = (HasDefaultViewModelFactory) owner;
        } else {
            factoryOwner = null;
        }
        // The owner's own default factory is preferred. The fragment's factory is used when the
        // owner has none or returns null.
        if (factoryOwner != null) {
            ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
