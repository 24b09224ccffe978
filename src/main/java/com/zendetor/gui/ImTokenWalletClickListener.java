package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Click handler that connects the preset mobile wallet from MobileWCWallet.Companion.
 */
public final class ImTokenWalletClickListener extends M90 implements cR {
   public final AddWalletChooseFragment fragment;

   public ImTokenWalletClickListener(AddWalletChooseFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      FZ.l((View)view, "it");
      // The clicked view is not used. Every click starts the same connection.
      AddWalletChooseFragment.connectWallet(this.fragment, MobileWCWallet.Companion.getImToken());
      return M31.a;
   }
}
