/*
 * Cancel callback that makes the WalletSolSendFragment's loading view invisible. INVISIBLE keeps
 * the view's space in the layout, unlike GONE, so the surrounding views do not shift.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;

/**
 * Hides the loading view
 */
public final class WalletSolSendHideAction implements CancelCallback {
    public final WalletSolSendFragment walletSolSendFragment;

    public WalletSolSendHideAction(WalletSolSendFragment walletSolSendFragment) {
        this.walletSolSendFragment = walletSolSendFragment;
    }

    @Override
    public final void onCancel() {
        ((WalletSolSendBinding) walletSolSendFragment.getBinding()).loadingView.setVisibility(View.INVISIBLE);
    }
}
