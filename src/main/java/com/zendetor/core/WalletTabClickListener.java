/*
 * Click listener that forwards each click, with the clicked view and a stored
 * WalletConnectTabFragment, to one of two static handlers on that fragment class. Mode 0 selects
 * onPrimaryClick; every other mode, negative values included, selects onSecondaryClick.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.connectkit.ui.login.dialog.WalletConnectTabFragment;

public final class WalletTabClickListener implements View.OnClickListener {

    public final WalletConnectTabFragment fragment;
    public final int mode;

    public WalletTabClickListener(WalletConnectTabFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WalletConnectTabFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                WalletConnectTabFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
