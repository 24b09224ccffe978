/*
 * Holds a single final reference to a WalletActivityFragment, set at construction. It adds no
 * behaviour of its own and accepts null.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment;

/**
 * Helper wrapper for WalletActivityFragment
 */
public final class WalletActivityFragmentHolder {
    public final WalletActivityFragment walletActivityFragment;

    public WalletActivityFragmentHolder(WalletActivityFragment walletActivityFragment) {
        this.walletActivityFragment = walletActivityFragment;
    }
}
