package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

public final class FunctionObserverWrapper3 implements Ro0, nR {

    public final cR function;

    public FunctionObserverWrapper3(cR function1) {
        FZ.l(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Ro0 && other instanceof nR)
                ? FZ.d(this.function, ((nR)other).getFunctionDelegate())
                : false;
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
