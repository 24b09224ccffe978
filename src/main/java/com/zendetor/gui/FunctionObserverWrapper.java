/*
 * Adapts a one-argument function into a LiveData Observer. Each onChanged call forwards the new
 * value to the function, and equality and hash code follow the wrapped function.
 */
package com.zendetor.gui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(NftDetailNavigator nftDetailNavigator) {
        Intrinsics.checkNotNullParameter(nftDetailNavigator, "function");
        // The navigator is stored as a Function1, so it must implement that interface.
        this.function = nftDetailNavigator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal. This
        // lets two wrappers around one function stand in for each other when an observer is looked
        // up or removed.
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
