/*
 * Click callback that copies the fragment's stored recent address into the address field, moves
 * the caret to the end of the new text, then hides the recent-address suggestion view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolSendAddressFillAction extends Lambda implements Function1 {

    public final SolWalletNftDetailSendFragment fragment;


    public SolSendAddressFillAction(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RecentAddress recentAddress = this.fragment.sendState;
        // A null sendState passes null to setText, which an EditText shows as empty text, so the
        // caret then lands at position 0.
        this.fragment.getBinding().etAddress.setText(recentAddress != null ? recentAddress.address : null);
        AppCompatEditText appCompatEditText = this.fragment.getBinding().etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // The selection is set after setText so the caret follows the inserted address instead of
        // staying where the user left it.
        appCompatEditText.setSelection(appCompatEditText.length());
        // INVISIBLE hides the suggestions while keeping their layout space.
        this.fragment.getBinding().tvRecent.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
