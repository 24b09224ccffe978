package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class DismissFragmentClick extends M90 implements cR {
    public final WalletConnectTabFragment fragment;

    public DismissFragmentClick(WalletConnectTabFragment walletConnectTabFragment) {
        super(1);
        this.fragment = walletConnectTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view itself plays no part, so every click dismisses the fragment regardless
        // of which view sent it.
        FZ.l((View) obj, "it");
        this.fragment.dismiss();
        return M31.a;
    }
}
