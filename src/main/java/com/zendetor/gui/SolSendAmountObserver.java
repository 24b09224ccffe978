/*
 * Function1 that writes the string it receives into tvFiatBalance of the WalletSolSendFragment's
 * binding and returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolSendAmountObserver extends Lambda implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolSendAmountObserver(WalletSolSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null; any other type throws ClassCastException.
        String text = (String) obj;
        WalletSolSendFragment this_ = this.fragment;
        Unit unit = Unit.INSTANCE;
        // The binding is fetched on every call, so the fragment's view binding must exist whenever
        // this runs.
        WalletSolSendBinding walletSolSendBinding = (WalletSolSendBinding) this_.getBinding();
        walletSolSendBinding.tvFiatBalance.setText(text);
        return unit;
    }
}
