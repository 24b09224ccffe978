/*
 * Observer for a Boolean signal on the Solana NFT send screen. When the value is true it resets
 * the send button's label to the pn_send string, and a false value leaves the button unchanged. It
 * always returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftSendTextObserver extends Lambda implements Function1 {
    public final SolWalletNftDetailSendFragment fragment;

    public NftSendTextObserver(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Boolean value.
        if (((Boolean) obj).booleanValue()) {
            SolWalletNftDetailSendFragment solWalletNftDetailSendFragment = this.fragment;
            SolWalletNftDetailSendFragment.Companion companion = SolWalletNftDetailSendFragment.Companion;
            solWalletNftDetailSendFragment.getBinding().btnSend.setText(this.fragment.getString(R.string.pn_send));
        }
        return Unit.INSTANCE;
    }
}
