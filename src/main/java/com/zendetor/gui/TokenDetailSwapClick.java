/*
 * Click handler on the token detail fragment that opens the swap screen for this token, building
 * the intent with createSwapIntent from a SwapConfig holding tokenAddress and two empty strings.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;

public final class TokenDetailSwapClick extends Lambda implements Function1 {
    public final WalletTokenDetailSolFragment fragment;

    public TokenDetailSwapClick(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireContext throws if the fragment is detached, before the address is checked.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String str = this.fragment.tokenAddress;
        // When tokenAddress is null no swap screen starts and an exception naming tokenAddress is
        // thrown instead.
        if (str != null) {
            this.fragment.startActivity(SwapIntentKt.createSwapIntent(requireContext, new SwapConfig(str, "", "")));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
        throw null;
    }
}
