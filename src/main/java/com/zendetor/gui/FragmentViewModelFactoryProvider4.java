package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.DefaultFactoryOwner;
import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lazy;
import com.zendetor.core.ViewModelFactory;

public final class FragmentViewModelFactoryProvider4 extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FragmentViewModelFactoryProvider4(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy initializes the owner. The owner's factory is used when it provides
        // one; otherwise the fragment's own default factory is used.
        Object obj = ownerLazy.getValue();
        // Null, or any value that is not a DefaultFactoryOwner, falls through to the fragment.
        DefaultFactoryOwner owner = obj instanceof DefaultFactoryOwner ? (DefaultFactoryOwner)obj : null;
        ViewModelFactory factory = null;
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
