/*
 * Handles the send button on the EVM NFT detail send screen. If the fragment already has a
 * connection, it starts the send directly. Otherwise it asks the current wallet's connect adapter
 * to connect, with a callback bound to the fragment. For a WalletConnectAdapter it also shows a QR
 * code dialog built from the adapter's URI. The dialog is kept on the fragment in qrFragment.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.connect.common.IConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.wallet.connect.adapter.WalletConnectAdapter;

public final class ConnectWalletClickHandler extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public ConnectWalletClickHandler(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // isConnected is read at click time, so the same button either sends or connects depending
        // on the fragment's state.
        if (this.fragment.isConnected) {
            EvmWalletNftDetailSendFragment.sendNft(this.fragment);
        } else {
            WalletUtils walletUtils = WalletUtils.INSTANCE;
            ParticleWallet particleWallet = ParticleWallet.INSTANCE;
            // Both the current wallet and its connect adapter must exist; Intrinsics.checkNotNull
            // throws NullPointerException otherwise.
            WalletInfo walletInfo = particleWallet.getWallet$particle_wallet_release();
            Intrinsics.checkNotNull(walletInfo);
            IConnectAdapter connectAdapter = walletUtils.getConnectAdapter(walletInfo);
            Intrinsics.checkNotNull(connectAdapter);
            connectAdapter.connect(null, new EvmNftConnectCallback(this.fragment));
            // The QR URI is read only after connect has been called on the adapter.
            if (connectAdapter instanceof WalletConnectAdapter) {
                String qrCodeUri = ((WalletConnectAdapter) connectAdapter).qrCodeUri();
                EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment = this.fragment;
                WalletConnectQRFragment.Companion companion = WalletConnectQRFragment.Companion;
                FragmentManager childFragmentManager = evmWalletNftDetailSendFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                Intrinsics.checkNotNull(qrCodeUri);
                // Keeping the dialog in qrFragment gives the fragment a handle to it after this
                // handler returns.
                evmWalletNftDetailSendFragment.qrFragment = companion.show(childFragmentManager, qrCodeUri);
            }
        }
        return Unit.INSTANCE;
    }
}
