/*
 * Finds the connect adapter for the wallet a ParticleWallet currently holds, by passing its
 * WalletInfo to WalletUtils.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class WalletAdapterUtils {
    public static IConnectAdapter getConnectAdapter(ParticleWallet $this$connectAdapter, WalletUtils walletUtils) {
        WalletInfo walletInfo = $this$connectAdapter.getWallet$particle_wallet_release();
        // When no wallet is set, checkNotNull throws NullPointerException, so a wallet must be in
        // place first.
        Intrinsics.checkNotNull(walletInfo);
        return walletUtils.getConnectAdapter(walletInfo);
    }
}
