package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Close main screen on click
 */
public final class WalletMainCloseClickListener extends LambdaBase implements Function1 {
    public final WalletMainFragment walletMainFragment;

    public WalletMainCloseClickListener(WalletMainFragment walletMainFragment) {
        super(1);
        this.walletMainFragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Finishes the whole host activity, not just this fragment. requireActivity throws if the
        // fragment is detached.
        walletMainFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
