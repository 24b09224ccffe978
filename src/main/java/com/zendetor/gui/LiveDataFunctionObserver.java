/*
 * LiveData observer that passes every changed value to a wrapped Kotlin function. It exposes that
 * function as its delegate so observer identity follows the function.
 */
package com.zendetor.gui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataFunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal delegate, so two
     * wrappers of one function count as the same observer. hashCode uses the same function to stay
     * consistent with this.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public int hashCode() {
        return this.function.hashCode();
    }
}
