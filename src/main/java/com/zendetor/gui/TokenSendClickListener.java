/*
 * A click handler for the EVM token detail screen that opens the token send route for the
 * fragment's token. It builds the route with PNRouter and a WalletSendParams holding the token
 * address, an empty string and a zero amount.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.WalletSendParams;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.math.BigInteger;

public final class TokenSendClickListener extends Lambda implements Function1 {
    public final WalletTokenDetailEvmFragment fragment;

    public TokenSendClickListener(final WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final String tokenAddress = this.fragment.tokenAddress;
        // tokenAddress is a late-set property, so a click before the fragment assigns it throws
        // UninitializedPropertyAccessException instead of navigating.
        if (tokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        final BigInteger amount = BigInteger.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(amount, "valueOf(...)");
        PNRouter.build(RouterPath.TokenSend, new WalletSendParams(tokenAddress, "", amount)).navigation();
        return Unit.INSTANCE;
    }
}
