package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class WalletConnectTabClickListener extends M90 implements cR {
  public final AddWalletChooseFragment fragment;

  public WalletConnectTabClickListener(AddWalletChooseFragment addWalletChooseFragment) {
    super(1);
    this.fragment = addWalletChooseFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    FZ.l((View) obj, "it");
    WalletConnectTabFragment walletConnectTabFragment = new WalletConnectTabFragment();
    // A new dialog is created on every click. The callback receives both the dialog and the host
    // fragment, and the dialog is shown on the child manager under a fixed tag.
    walletConnectTabFragment.setConnectCallback(new WalletConnectTabCallback(walletConnectTabFragment, this.fragment));
    walletConnectTabFragment.show(this.fragment.getChildFragmentManager(), "javaClass");
    return M31.a;
  }
}
