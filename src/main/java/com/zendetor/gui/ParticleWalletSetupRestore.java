package com.zendetor.gui;

import com.zendetor.core.Vu;
import com.zendetor.core.Yu;

/**
 * Resumes setWallet with null strings and this object as the continuation.
 */
public final class ParticleWalletSetupRestore extends Yu {
   public Object result;
   public int label;

   public ParticleWalletSetupRestore(Vu continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is set, so the lower bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return ParticleWallet.setWallet((String)null, (String)null, (Vu)this);
   }
}
