package com.zendetor.gui;

import com.zendetor.core.Function;
import com.zendetor.core.Function1;
import com.zendetor.core.FunctionAdapter;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LiveDataObserver;

public final class FunctionObserverWrapper implements LiveDataObserver, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(NftDetailNavigator nftDetailNavigator) {
        Intrinsics.checkNotNullParameter(nftDetailNavigator, "function");
        this.function = nftDetailNavigator;
    }

    /**
     * Two wrappers are equal when they wrap an equal function, so repeat registrations of one
     * function match. This must stay consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LiveDataObserver) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // com.zendetor.core.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes only the function, matching what equals compares.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
