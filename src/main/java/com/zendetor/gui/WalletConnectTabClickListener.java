/*
 * Click callback on the add-wallet screen that opens a WalletConnectTabFragment dialog. It wires
 * in a callback that holds both the new dialog and the add-wallet fragment.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WalletConnectTabClickListener extends Lambda implements Function1 {
  public final AddWalletChooseFragment fragment;

  public WalletConnectTabClickListener(AddWalletChooseFragment addWalletChooseFragment) {
    super(1);
    this.fragment = addWalletChooseFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    WalletConnectTabFragment walletConnectTabFragment = new WalletConnectTabFragment();
    // The callback is set before show, so it is in place when the dialog first appears.
    walletConnectTabFragment.setConnectCallback(new WalletConnectTabCallbackImpl(walletConnectTabFragment, this.fragment));
    // The child fragment manager ties the dialog to the add-wallet fragment; the tag is the fixed
    // string "javaClass".
    walletConnectTabFragment.show(this.fragment.getChildFragmentManager(), "javaClass");
    return Unit.INSTANCE;
  }
}
