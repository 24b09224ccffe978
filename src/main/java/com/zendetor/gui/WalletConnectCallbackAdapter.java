/*
 * Forwards connection results to WalletConnectTabFragment's callback and then dismisses that
 * fragment. A success reports the account tagged "WalletConnect"; an error is logged and passed
 * on. The callback is optional, but the dismiss runs on both paths whether or not one is set.
 */
package com.zendetor.gui;

import com.connect.common.ConnectCallback;
import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;

public final class WalletConnectCallbackAdapter implements ConnectCallback {
    public final WalletConnectTabFragment fragment;

    public WalletConnectCallbackAdapter(WalletConnectTabFragment walletConnectTabFragment) {
        this.fragment = walletConnectTabFragment;
    }

    @Override
    public void onConnected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        WallectConnectTabCallback callback = this.fragment.getCallback();
        if (callback != null) {
            callback.onConnect(account, "WalletConnect");
        }
        // Dismissal tolerates state loss, so it still proceeds if the host has already saved its
        // state.
        this.fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        // The error text is logged before forwarding, so it is recorded even when no callback is
        // set.
        Logger.log("MetaMask error: " + connectError);
        WallectConnectTabCallback callback = this.fragment.getCallback();
        if (callback != null) {
            callback.onConnectError(connectError);
        }
        this.fragment.dismissAllowingStateLoss();
    }
}
