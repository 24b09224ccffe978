package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Lazy;
import com.zendetor.core.ViewModelStoreOwner;

public final class ViewModelStoreLazyGetter extends LambdaBase implements Function0 {
    public final Lazy viewModelOwner$delegate;

    public ViewModelStoreLazyGetter(Lazy lazy) {
        super(0);
        this.viewModelOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on the first invoke, so creating this getter leaves the lazy
        // untouched.
        return ((ViewModelStoreOwner) this.viewModelOwner$delegate.getValue()).getViewModelStore();
    }
}
