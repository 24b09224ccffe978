/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value to the function.
 * equals and hashCode both use the wrapped function, so two adapters around the same function are
 * equal.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver11 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver11(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality only needs the other object to be an Observer and a FunctionAdapter, so an
        // adapter of another class wrapping the same function counts as equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
