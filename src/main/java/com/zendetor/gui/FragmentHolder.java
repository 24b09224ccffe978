/*
 * Keeps a fixed reference to one WalletInfoFragment.
 */
package com.zendetor.gui;

public final class FragmentHolder {
    public final WalletInfoFragment fragment;

    public FragmentHolder(WalletInfoFragment fragment) {
        this.fragment = fragment;
    }
}
