/*
 * Lets a Kotlin one-argument function act as an androidx Observer: each onChanged hands the value
 * to the function, and equality and hash follow the wrapped function.
 */
package com.zendetor.gui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver7 implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver7(Function1 function1) {
        // A null function is rejected here, at construction, rather than later when a value
        // arrives.
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter and whose delegate
        // equals this function, so two wrappers of one function count as the same observer.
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
