/*
 * Wraps a Function1 as a LiveData Observer and sends every changed value to it. Identity comes
 * from the wrapped function: equals and hashCode both use the delegate.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverThree implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverThree(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter with the same delegate is equal, whatever
        // its class.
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
        // Uses the same delegate as equals, so equal adapters hash alike.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
