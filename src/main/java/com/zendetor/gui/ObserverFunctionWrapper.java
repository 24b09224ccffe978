package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

public final class ObserverFunctionWrapper implements Ro0, nR {
    public final cR function;

    public ObserverFunctionWrapper(TokenRatesBinder function) {
        FZ.l(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // The other object must implement both interfaces. equals and hashCode both follow the
        // wrapped function, so wrappers of one function compare equal.
        if (object instanceof Ro0 && object instanceof nR) {
            boolean bl = FZ.d(this.function, ((nR)object).getFunctionDelegate());
            return bl;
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
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
