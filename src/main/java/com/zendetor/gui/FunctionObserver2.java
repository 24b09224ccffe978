/*
 * LiveData Observer that passes each emitted value to a SwapAmountChangeHandler. equals and
 * hashCode depend only on the wrapped function, so two wrappers around the same handler count as
 * the same observer in anything that compares them.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver2 implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver2(SwapAmountChangeHandler swapAmountChangeHandler) {
        Intrinsics.checkNotNullParameter(swapAmountChangeHandler, "function");
        this.function = swapAmountChangeHandler;
    }

    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; then only the delegated
        // functions are compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the value through as is; any type check is left to the handler.
        this.function.invoke(obj);
    }
}
