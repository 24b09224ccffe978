/*
 * Caps the NFT send amount at the token balance. After each edit it trims the field and parses it
 * as an int, and if the value exceeds the balance, it writes the balance back and puts the cursor
 * at the end. Only afterTextChanged does any work.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NftSendAmountWatcher implements TextWatcher {
    public final EvmWalletNftDetailSendFragment fragment;

    public NftSendAmountWatcher(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EvmWalletNftDetailSendFragment this_ = this.fragment;
        // Input is ignored until the fragment has loaded its nftInfo.
        if (this_.nftInfo != null) {
            String obj = StringsKt.trim(String.valueOf(((EvmNftDetailSendBinding) this_.getBinding()).etAmount.getText())).toString();
            // An empty or all-whitespace field is left alone.
            if (obj.length() != 0) {
                // Non-digits or anything above 2147483647 fail to parse and are handled below.
                // Negative input such as "-3" parses and stays.
                int parseInt;
                try {
                    parseInt = Integer.parseInt(obj);
                } catch (NumberFormatException e) {
                    // Digits too large for an int are treated as above the balance; other input is left as typed.
                    if (!obj.matches("\\d+")) {
                        return;
                    }
                    parseInt = Integer.MAX_VALUE;
                }
                NftInfo nftInfo = this.fragment.nftInfo;
                Intrinsics.checkNotNull(nftInfo);
                Integer tokenBalance = nftInfo.getTokenBalance();
                // tokenBalance must be set on the NftInfo; checkNotNull throws
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(tokenBalance);
                // With a balance of 5, input "12" is replaced by "5", while "5" or "3" stays as
                // typed.
                if (parseInt > tokenBalance.intValue()) {
                    TextView textView = ((EvmNftDetailSendBinding) this.fragment.getBinding()).etAmount;
                    NftInfo nftInfo2 = this.fragment.nftInfo;
                    Intrinsics.checkNotNull(nftInfo2);
                    Integer tokenBalance2 = nftInfo2.getTokenBalance();
                    Intrinsics.checkNotNull(tokenBalance2);
                    // setText fires this watcher again. That second pass parses the balance
                    // itself, which is not greater than the balance, so no further rewrite
                    // happens.
                    textView.setText(String.valueOf(tokenBalance2.intValue()));
                    ((EvmNftDetailSendBinding) this.fragment.getBinding()).etAmount.setSelection(String.valueOf(((EvmNftDetailSendBinding) this.fragment.getBinding()).etAmount.getText()).length());
                }
            }
        }
    }
}
