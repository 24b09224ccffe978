/*
 * Click handler on the add-wallet screen. It asks the fragment to connect the wallet entry
 * returned by MobileWCWallet.Companion.getImToken().
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ImTokenWalletClickListener extends Lambda implements Function1 {
   public final AddWalletChooseFragment fragment;

   public ImTokenWalletClickListener(AddWalletChooseFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      AddWalletChooseFragment.connectWallet(this.fragment, MobileWCWallet.Companion.getImToken());
      return Unit.INSTANCE;
   }
}
