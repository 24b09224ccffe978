/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer, for example when one is removed.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserverWrapper2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper2(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate, so
        // equality holds across wrapper classes.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // The function's return value is discarded.
        this.function.invoke(p0);
    }
}
