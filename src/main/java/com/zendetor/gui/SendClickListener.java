/*
 * Click handler for the EVM send screen. It checks the clicked view against null and otherwise
 * ignores it. It then delegates to WalletEvmSendFragment.handleSendClick with the fragment it was
 * built with and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SendClickListener extends Lambda implements Function1 {
    public final WalletEvmSendFragment fragment;

    public SendClickListener(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletEvmSendFragment.handleSendClick(this.fragment);
        return Unit.INSTANCE;
    }
}
