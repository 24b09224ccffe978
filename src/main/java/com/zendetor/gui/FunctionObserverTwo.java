package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

/**
 * Wraps a one-argument function as an observer and forwards each new value to it.
 */
public final class FunctionObserverTwo implements Ro0, nR {
    public final cR function;

    public FunctionObserverTwo(cR function1) {
        FZ.l(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs both interfaces and compares only the wrapped functions. Wrappers around
        // the same function are treated as the same observer.
        if (!(other instanceof Ro0) || !(other instanceof nR)) {
            return false;
        }
        return FZ.d((Object) getFunctionDelegate(), (Object) ((nR) other).getFunctionDelegate());
    }

    @Override
    public final hR getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing only the wrapped function.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
