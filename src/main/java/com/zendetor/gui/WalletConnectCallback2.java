/*
 * Connection callback with no state of its own. After a wallet connects, it compares the connected
 * account's address with the current wallet's address, ignoring case, and shows an error toast
 * when they differ. On a connect error, it shows the error's message.
 */
package com.zendetor.gui;

import com.connect.common.ConnectCallback;
import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletConnectCallback2 implements ConnectCallback {
    public WalletConnectCallback2() {
    }

    @Override
    public final void onConnected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        String publicAddress = account.getPublicAddress();
        ParticleWallet particleWallet = ParticleWallet.INSTANCE;
        WalletInfo wallet$particle_wallet_release = particleWallet.getWallet$particle_wallet_release();
        // A current wallet must be set; otherwise Intrinsics.checkNotNull throws
        // NullPointerException before any comparison.
        Intrinsics.checkNotNull(wallet$particle_wallet_release);
        // The comparison ignores letter case, so 0xAbC and 0xabc count as the same address and
        // produce no toast.
        if (!StringsKt.equals(publicAddress, WalletAddressUtils.getWalletAddress(wallet$particle_wallet_release), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            // The message is resolved through the application context held by the shared network
            // object, since the callback has no context of its own.
            String string = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toastyUtil.showError(string);
        }
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        ToastyUtil.INSTANCE.showError(connectError.getMessage());
    }
}
