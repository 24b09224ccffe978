package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

public final class FunctionObserverWrapperAo  implements Ro0, nR {

  public final cR function;

  /**
   * Works like FunctionObserverWrapper3 but takes only an Ao. Equality and the hash still go
   * through the wrapped function.
   */
  public FunctionObserverWrapperAo(Ao function1) {
    FZ.l(function1, "function");
    this.function = function1;
  }

  @Override
  public final boolean equals(Object other) {
    boolean var2;
    if (other instanceof Ro0 && other instanceof nR) {
      var2 = FZ.d(this.function, ((nR)other).getFunctionDelegate());
    } else {
      var2 = false;
    }

    return var2;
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
