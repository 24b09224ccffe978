/*
 * Continuation holding the suspended state of the two-String overload of ParticleWallet.setWallet.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParticleWalletSetupRestore extends ContinuationImpl {
   public Object result;
   public int label;

   public ParticleWalletSetupRestore(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label marks a resumption, and the stored result is passed back into
      // setWallet.
      this.label |= Integer.MIN_VALUE;
      return ParticleWallet.setWallet((String)null, (String)null, (Continuation)this);
   }
}
