/*
 * Callback for connecting an external wallet: after a connect, it checks that the connected
 * account's public address matches the current wallet's address, ignoring case, and shows an error
 * toast if they differ. Connect errors are accepted and not acted on.
 */
package com.zendetor.gui;

import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletConnectCallbackImpl implements WallectConnectTabCallback {
    @Override
    public final void onConnect(Account account, String wallectName) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(wallectName, "wallectName");
        String publicAddress = account.getPublicAddress();
        WalletInfo wallet = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
        // Throws NullPointerException when no current wallet is set, so a connect must only
        // complete while a wallet is loaded.
        Intrinsics.checkNotNull(wallet);

        // The comparison ignores case, so the same hex address in different letter cases counts as
        // a match; a match does nothing further.
        if (!StringsKt.equals(publicAddress, WalletAddressUtils.getWalletAddress(wallet), true)) {
            // The message text comes from ParticleNetwork's shared context, so no activity
            // reference is needed.
            String string = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastyUtil.INSTANCE.showError(string);
        }
    }

    @Override
    public final void onConnectError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
