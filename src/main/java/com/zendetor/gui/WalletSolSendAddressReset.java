/*
 * A click handler on the Solana send screen. It fills the address field with the fragment's recent
 * address, moves the cursor to the end, and hides the recent-address view while keeping its space
 * in the layout.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WalletSolSendAddressReset extends Lambda implements Function1 {
    public final /* synthetic */ WalletSolSendFragment fragment;

    public WalletSolSendAddressReset(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        WalletSolSendFragment fragment = this.fragment;
        RecentAddress recentAddress = fragment.recentAddress;
        // With no recent address, the field is given null text, which empties it.
        String str = null;
        if (recentAddress != null) {
            str = recentAddress.address;
        }
        ((WalletSolSendBinding) fragment.getBinding()).etAddress.setText((CharSequence)str);
        AppCompatEditText appCompatEditText = ((WalletSolSendBinding) fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue((Object)appCompatEditText, "etAddress");
        // Places the caret after the last character so that typing continues from the end.
        appCompatEditText.setSelection(appCompatEditText.length());
        ((WalletSolSendBinding) fragment.getBinding()).tvRecent.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
