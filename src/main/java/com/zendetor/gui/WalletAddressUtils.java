/*
 * Resolves the address to show for a stored wallet by matching its wallet name against the
 * registered connect adapters. If the first matching adapter is an IParticleConnectAdapter, the
 * address comes from the logged-in user's wallet for the active chain family, EVM or Solana, and
 * an empty string is returned when any step is missing. Any other matching adapter uses the
 * address saved in the wallet info. A separate check tells whether a wallet's name is one of two
 * built-in names.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.connect.common.IParticleConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.ChainType;
import com.zendetor.base.model.UserInfo;
import com.zendetor.base.model.Wallet;
import com.zendetor.connect.ParticleConnect;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * WalletInfo
 * 扩展方法
 */
public abstract class WalletAddressUtils {
    /**
     * 获取钱包地址
     * @return 钱包地址
     */
    public static final String getWalletAddress(WalletInfo walletInfo) {
        Intrinsics.checkNotNullParameter(walletInfo, "<this>");
        // Adapters are tried in registry order and only the first name match is used; if none
        // matches, the loop ends and the exception below is thrown.
        for (IConnectAdapter iConnectAdapter : ParticleConnect.getAdapters()) {
            if (!Intrinsics.areEqual(iConnectAdapter.getName(), walletInfo.getWalletName())) {
                continue;
            }
            String address = "";
            // For these adapters the stored address is ignored and the live user info is read
            // instead.
            if (iConnectAdapter instanceof IParticleConnectAdapter) {
                // Selects which wallet to read: the EVM wallet when the current chain is EVM,
                // otherwise the Solana wallet.
                if (ParticleNetwork.isEvmChain()) {
                    UserInfo info = ((IParticleConnectAdapter)iConnectAdapter).getUserInfo();
                    if (info == null) {
                        // Missing user info, a missing wallet or a missing public address each
                        // yield the empty string rather than null.
                        return address;
                    }

                    Wallet wallet = info.getWallet(ChainType.EVM);
                    if (wallet == null) {
                        return address;
                    }

                    String publicAddress = wallet.getPublicAddress();
                    if (publicAddress == null) {
                        return address;
                    }

                    return publicAddress;
                }
                UserInfo info = ((IParticleConnectAdapter)iConnectAdapter).getUserInfo();
                if (info == null) {
                    return address;
                }

                Wallet wallet = info.getWallet(ChainType.Solana);
                if (wallet == null) {
                    return address;
                }

                String publicAddress = wallet.getPublicAddress();
                if (publicAddress == null) {
                    return address;
                }

                return publicAddress;
            }

            return walletInfo.getAddress();
        }

        // Reached only when no adapter's name equals the wallet name, including the case where no
        // adapters are registered.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final boolean isParticleWallet(WalletInfo walletInfo) {
        // A null walletInfo compares null against both names and yields false; the name match is
        // exact and case-sensitive.
        return Intrinsics.areEqual((Object)(walletInfo != null ? walletInfo.getWalletName() : null), (Object)"Particle") || Intrinsics.areEqual((Object)(walletInfo != null ? walletInfo.getWalletName() : null), (Object)"AuthCore");
    }
}
