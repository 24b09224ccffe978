package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

public final class FunctionChangeObserver implements Ro0, nR {
    public final cR function;

    public FunctionChangeObserver(ChangeCallback changeCallback) {
        FZ.l(changeCallback, "function");
        this.function = changeCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped function and the other object's delegate, which
        // keeps it consistent with hashCode, also taken from the function alone.
        if ((obj instanceof Ro0) && (obj instanceof nR) && FZ.d(this.function, ((nR) obj).getFunctionDelegate())) {
            return true;
        }
        return false;
    }

    @Override
    public final hR getFunctionDelegate() {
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
