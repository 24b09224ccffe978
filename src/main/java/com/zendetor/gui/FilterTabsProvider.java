/*
 * Supplies, on demand, four localized filter labels from the fragment's string resources, in the
 * order all, out, in, failed.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterTabsProvider extends Lambda implements Function0 {
    public final WalletTokenDetailEvmFragment fragment;

    public FilterTabsProvider(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(0);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Object invoke() {
        // Fragment.getString needs an attached context, so invoking this before attach or after
        // detach throws IllegalStateException.
        return new String[]{fragment.getString(R.string.pn_all), fragment.getString(R.string.pn_out), fragment.getString(R.string.pn_txt_in), fragment.getString(R.string.pn_txt_failed)};
    }
}
