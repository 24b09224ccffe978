package com.zendetor.gui;

import com.zendetor.core.Function1;
import com.zendetor.core.FunctionAdapter;
import com.zendetor.core.FunctionDelegate;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.Observer;

public final class FunctionObserver2 implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver2(SwapAmountChangeHandler swapAmountChangeHandler) {
        Intrinsics.checkNotNullParameter(swapAmountChangeHandler, "function");
        this.function = swapAmountChangeHandler;
    }

    /**
     * Equal to any observer wrapping the same function, so removal with a new wrapper still finds
     * the registered one.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    /**
     * Consistent with equals: hashes only the wrapped function.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
