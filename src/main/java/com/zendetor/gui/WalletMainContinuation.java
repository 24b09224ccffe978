/*
 * Continuation holding the suspended state of WalletMainFragment.loadWalletData, with
 * walletMainFragment kept across suspension points.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletMainContinuation extends ContinuationImpl {
   public final WalletMainFragment fragment;
   public Object result;
   public int label;
   public WalletMainFragment walletMainFragment;

   public WalletMainContinuation(WalletMainFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label marks a resumption, so loadWalletData reads its state from this
      // object rather than the null argument.
      this.label |= Integer.MIN_VALUE;
      return WalletMainFragment.loadWalletData(this.fragment, null, this);
   }
}
