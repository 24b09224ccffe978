/*
 * Adapts a WalletInfoBindAction function into a LiveData Observer that forwards each changed value
 * to it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver6 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver6(WalletInfoBindAction walletInfoBindAction) {
        Intrinsics.checkNotNullParameter(walletInfoBindAction, "function");
        this.function = walletInfoBindAction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and then only when
        // their delegate functions are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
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
