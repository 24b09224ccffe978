/*
 * Click handler for the send button of the Sol send fragment. It checks that the clicked view is
 * not null and then hands control to the fragment's static submitSend.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolSendClickHandler extends Lambda implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolSendClickHandler(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletSolSendFragment.submitSend(this.fragment);
        // Function1 must return a value, so Unit.INSTANCE is returned after the send is submitted.
        return Unit.INSTANCE;
    }
}
