package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Restores the send button label when the observed flag turns true.
 */
public final class SendButtonObserver extends M90 implements cR {
    public final EvmWalletNftDetailSendFragment fragment;

    public SendButtonObserver(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public Object invoke(Object it) {
        // A false value leaves the current label untouched. The value is unboxed as a Boolean, so
        // it must be non-null.
        if ((Boolean) it) {
            ((EvmNftDetailSendBinding) this.fragment.getBinding()).sendButton.setText(this.fragment.getString(R.string.pn_send));
        }
        return M31.a;
    }
}
