/*
 * Click handler that finishes the activity hosting the WalletMainFragment, closing the whole
 * screen rather than only the fragment. requireActivity throws IllegalStateException if the
 * fragment is detached when clicked.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Close main screen on click
 */
public final class WalletMainCloseClickListener extends Lambda implements Function1 {
    public final WalletMainFragment walletMainFragment;

    public WalletMainCloseClickListener(WalletMainFragment walletMainFragment) {
        super(1);
        this.walletMainFragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        walletMainFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
