/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards each changed value to
 * it. equals and hashCode are taken from the wrapped function, so wrappers sharing a function are
 * treated as the same observer.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverWrapperAo  implements Observer, FunctionAdapter {

  public final Function1 function;

  public FunctionObserverWrapperAo(Function1 function1) {
    Intrinsics.checkNotNullParameter(function1, "function");
    this.function = function1;
  }

  @Override
  public final boolean equals(Object other) {
    boolean var2;
    // The other side only has to be an Observer that is also a FunctionAdapter; its delegate is
    // then compared with this function.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      var2 = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
    } else {
      var2 = false;
    }

    return var2;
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
