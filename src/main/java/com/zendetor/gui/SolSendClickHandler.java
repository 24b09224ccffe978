package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Runs submitSend on the fragment when clicked. The clicked view must be non-null but is not used
 * otherwise.
 */
public final class SolSendClickHandler extends LambdaBase implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolSendClickHandler(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletSolSendFragment.submitSend(this.fragment);
        return Unit.INSTANCE;
    }
}
