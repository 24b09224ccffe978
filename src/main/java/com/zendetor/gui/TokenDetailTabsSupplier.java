/*
 * Builds the tab titles for the Solana token detail screen, all, out, in and failed in that order,
 * from string resources at each call.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenDetailTabsSupplier extends Lambda implements Function0 {
    public final WalletTokenDetailSolFragment fragment;

    public TokenDetailTabsSupplier(WalletTokenDetailSolFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call makes a new array, so the labels follow the current locale of the fragment's
        // resources.
        return new String[]{this.fragment.getString(R.string.pn_all), this.fragment.getString(R.string.pn_out), this.fragment.getString(R.string.pn_txt_in), this.fragment.getString(R.string.pn_txt_failed)};
    }
}
