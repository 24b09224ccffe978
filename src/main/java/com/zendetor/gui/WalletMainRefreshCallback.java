/*
 * Callback, taking a Throwable it ignores, that rebuilds WalletMainFragment's tabs and then
 * launches its wallet jobs.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WalletMainRefreshCallback extends Lambda implements Function1 {

    public final WalletMainFragment fragment;

    public WalletMainRefreshCallback(final WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object o) {
        final Throwable p1 = (Throwable) o;
        // Any Exception from either step is printed and swallowed; if setupTabs throws,
        // launchWalletJobs is skipped.
        try {
            fragment.setupTabs();
            fragment.launchWalletJobs();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
