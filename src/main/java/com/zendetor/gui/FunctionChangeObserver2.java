package com.zendetor.gui;

import com.zendetor.core.FZ;
import com.zendetor.core.Ro0;
import com.zendetor.core.cR;
import com.zendetor.core.hR;
import com.zendetor.core.nR;

/**
 * Adapts a function to an observer, so each change value is passed straight to that function.
 */
public final class FunctionChangeObserver2 implements Ro0, nR {
   public final cR function;

   public FunctionChangeObserver2(SearchTokensSubmitAction function) {
      FZ.l(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any object implementing both interfaces can be equal, not just this class. Two wrappers
      // around the same function compare equal.
      if (other instanceof Ro0 && other instanceof nR) {
         same = FZ.d(this.function, ((nR)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final hR getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Uses the function's hash, which keeps it consistent with equals.
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
