/*
 * Continuation holding the suspended state of ParticleWallet.setWallet for its String and
 * IConnectAdapter overload. The result and label fields keep where the call paused.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParticleWalletSetupContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public ParticleWalletSetupContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells setWallet that this is a resumption, so it reads its
      // state from this object instead of the null arguments.
      this.label |= Integer.MIN_VALUE;
      return ParticleWallet.setWallet((String)null, (IConnectAdapter)null, (Continuation)this);
   }
}
