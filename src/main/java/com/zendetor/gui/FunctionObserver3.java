/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, forwarding each changed value to
 * the function.
 */
package com.zendetor.gui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver3 implements Observer, FunctionAdapter {
    public final Function1 delegate;

    public FunctionObserver3(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.delegate = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap the same function, so removing an observer with a
        // fresh wrapper of that function still matches; hashCode follows the delegate so equal
        // adapters hash alike.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual((Object) this.delegate, (Object) ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
