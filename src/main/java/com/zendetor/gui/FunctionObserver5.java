/*
 * Adapts a Kotlin Function1 into a LiveData Observer that forwards each changed value to that
 * function. equals and hashCode follow the wrapped function, so any Observer that is also a
 * FunctionAdapter around the same function counts as equal, letting equality-based lookups such as
 * observer removal match a fresh wrapper.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver5 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver5(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        // Both interfaces are required; an Observer that is not a FunctionAdapter never equals
        // this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
            same = true;
        } else {
            same = false;
        }
        return same;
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
