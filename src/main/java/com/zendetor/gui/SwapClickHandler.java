/*
 * Click handler on the EVM token detail screen that starts the swap screen with a SwapConfig
 * holding the fragment's token address as its first value and empty strings for the other two.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwapClickHandler extends Lambda implements Function1 {
    public final WalletTokenDetailEvmFragment fragment;

    public SwapClickHandler(WalletTokenDetailEvmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        Fragment hostFragment = this.fragment;
        Context requireContext = hostFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String tokenAddress = this.fragment.tokenAddress;
        // Clicking before tokenAddress is set throws UninitializedPropertyAccessException instead
        // of opening a swap; the throw null is never reached.
        if (tokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // The intent is built from the fragment's context and started by the fragment itself, so a
        // detached fragment fails earlier at requireContext.
        hostFragment.startActivity(SwapIntentKt.createSwapIntent(requireContext, new SwapConfig(tokenAddress, "", "")));
        return Unit.INSTANCE;
    }
}
