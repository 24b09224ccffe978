/*
 * Adapts a one-argument function into a LiveData observer, passing each changed value to that
 * function unchanged.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionChangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionChangeObserver(ChangeCallback changeCallback) {
        Intrinsics.checkNotNullParameter(changeCallback, "function");
        // A null callback is rejected here, so function is never null in the methods below.
        this.function = changeCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when they wrap equal functions, and hashCode uses that same
        // function, so a new wrapper around an already registered callback matches the earlier
        // wrapper.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
            return true;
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
