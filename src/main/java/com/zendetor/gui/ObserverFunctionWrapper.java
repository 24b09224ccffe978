/*
 * Adapts a one-argument function into a LiveData Observer and forwards each emitted value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function act
 * as one observer, for example when an observer is removed.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper(TokenRatesBinder function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only if
        // it wraps an equal function.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            boolean bl = Intrinsics.areEqual(this.function, ((FunctionAdapter)object).getFunctionDelegate());
            return bl;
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
    public final void onChanged(Object object) {
        // The function's return value is ignored.
        this.function.invoke(object);
    }
}
