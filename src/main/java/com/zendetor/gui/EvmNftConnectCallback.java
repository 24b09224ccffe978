/*
 * Handles the result of a wallet connection on the EVM NFT send screen. Both outcomes first
 * dismiss the fragment's QR dialog if one is showing. A successful connection goes on only when
 * the connected account's address matches the current wallet's address; otherwise an error toast
 * is shown.
 */
package com.zendetor.gui;

import com.connect.common.ConnectCallback;
import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Wallet connection callback
 */
public final class EvmNftConnectCallback implements ConnectCallback {

    public final EvmWalletNftDetailSendFragment fragment;

    public EvmNftConnectCallback(EvmWalletNftDetailSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (fragment.qrFragment != null) {
            fragment.qrFragment.dismissAllowingStateLoss();
        }
        String publicAddress = account.getPublicAddress();
        WalletInfo wallet = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
        // Throws NullPointerException when there is no current wallet, before any address
        // comparison is made.
        Intrinsics.checkNotNull(wallet);
        // Addresses are compared ignoring case, so ABC and abc count as the same. On a mismatch,
        // onWalletConnected is never called.
        if (!StringsKt.equals(
                publicAddress,
                WalletAddressUtils.getWalletAddress(wallet),
                true
        )) {
            ToastyUtil util = ToastyUtil.INSTANCE;
            String message = fragment.requireContext().getString(R.string.pn_connect_address_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            util.showError(message);
            return;
        }
        fragment.onWalletConnected();
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error itself is not shown; only the dialog is closed.
        if (fragment.qrFragment != null) {
            fragment.qrFragment.dismissAllowingStateLoss();
        }
    }
}
