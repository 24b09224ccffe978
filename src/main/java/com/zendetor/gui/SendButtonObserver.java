/*
 * LiveData callback for the NFT send screen: a true value sets the send button's text to the
 * pn_send string, and false leaves the current text as it is.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SendButtonObserver extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public SendButtonObserver(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public Object invoke(Object it) {
        // The value is unboxed as a Boolean, so a null value would throw here.
        if ((Boolean) it) {
            ((EvmNftDetailSendBinding) this.fragment.getBinding()).btSend.setText(this.fragment.getString(R.string.pn_send));
        }
        return Unit.INSTANCE;
    }
}
