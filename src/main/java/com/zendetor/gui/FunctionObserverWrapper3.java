/*
 * Turns a Kotlin one-argument function into a LiveData Observer whose onChanged calls that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer, for example when passed to removeObserver.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverWrapper3 implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserverWrapper3(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class.
        return (other instanceof Observer && other instanceof FunctionAdapter)
                ? Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate())
                : false;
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
        this.function.invoke(object);
    }
}
