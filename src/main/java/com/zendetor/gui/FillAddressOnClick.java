/*
 * Click handler on the EVM NFT send screen: it fills the address field with the fragment's recent
 * address, moves the cursor to the end and hides the click-to-add hint.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FillAddressOnClick extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public FillAddressOnClick(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment = fragment;
        // The address is read at click time. With no recent address the field is set to null text,
        // which leaves it empty.
        RecentAddress recentAddress = evmWalletNftDetailSendFragment.recentAddress;
        ((EvmNftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).etAddress.setText(recentAddress != null ? recentAddress.address : null);
        AppCompatEditText appCompatEditText = ((EvmNftDetailSendBinding) fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // Places the cursor after the last character; for example, a 42-character address gives
        // selection 42, so further typing appends to the address.
        appCompatEditText.setSelection(appCompatEditText.length());
        ((EvmNftDetailSendBinding) fragment.getBinding()).tvClickToAdd.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
