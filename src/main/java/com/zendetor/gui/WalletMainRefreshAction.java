/*
 * Zero-argument callback that makes the wallet main fragment recompute its scan button visibility
 * each time it runs; it keeps a strong reference to that fragment.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;

public final class WalletMainRefreshAction extends Lambda implements Function0 {
    public final WalletMainFragment fragment;

    public WalletMainRefreshAction(WalletMainFragment walletMainFragment) {
        super(0);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.updateScanButtonVisibility();
        return Unit.INSTANCE;
    }
}
