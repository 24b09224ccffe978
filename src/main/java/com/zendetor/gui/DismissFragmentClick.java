/*
 * Click handler that dismisses the wallet-connect tab dialog fragment it was built with.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DismissFragmentClick extends Lambda implements Function1 {
    public final WalletConnectTabFragment fragment;

    public DismissFragmentClick(WalletConnectTabFragment walletConnectTabFragment) {
        super(1);
        this.fragment = walletConnectTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null; a null argument throws before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
