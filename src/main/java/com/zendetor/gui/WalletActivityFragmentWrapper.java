/*
 * Keeps one final WalletActivityFragment reference given to the constructor. It has no methods,
 * and nothing checks that the reference is non-null.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment;

/**
 * Helper wrapper for WalletActivityFragment
 */
public final class WalletActivityFragmentWrapper {
    public final WalletActivityFragment walletActivityFragment;

    public WalletActivityFragmentWrapper(WalletActivityFragment walletActivityFragment) {
        this.walletActivityFragment = walletActivityFragment;
    }
}
