/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it. equals and
 * hashCode follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionChangeObserver2 implements Observer, FunctionAdapter {
   public final Function1 function;

   /**
    * Only a SearchTokensSubmitAction is accepted, though it is stored as a plain Function1.
    */
   public FunctionChangeObserver2(SearchTokensSubmitAction function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any observer that is also a FunctionAdapter compares by its delegate, not just instances
      // of this class.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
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
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
