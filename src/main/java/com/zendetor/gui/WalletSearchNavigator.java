/*
 * Click handler for the search entry on the wallet main screen that opens the screen matching the
 * visible pager page.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WalletSearchNavigator extends Lambda implements Function1 {
    public final WalletMainFragment fragment;

    public WalletSearchNavigator(WalletMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Page 0 opens token search and page 1 opens NFT management; any page from 2 on does
        // nothing and still returns Unit.
        if (((WalletMainBinding) this.fragment.getBinding()).viewPager.getCurrentItem() == 0) {
            WalletMainFragment fragment = this.fragment;
            int noValue = WalletSearchTokensActivity.NO_VALUE;
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // These are plain intents with no extras; each activity is started from the fragment's
            // host, which must be attached for requireActivity to succeed.
            fragment.startActivity(new Intent(requireActivity, (Class<?>) WalletSearchTokensActivity.class));
        } else if (((WalletMainBinding) this.fragment.getBinding()).viewPager.getCurrentItem() == 1) {
            WalletMainFragment fragment2 = this.fragment;
            int defaultFlag = WalletNftManageActivity.defaultFlag;
            FragmentActivity requireActivity2 = fragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            fragment2.startActivity(new Intent(requireActivity2, (Class<?>) WalletNftManageActivity.class));
        }
        return Unit.INSTANCE;
    }
}
