/*
 * Applies a joined token-and-rate record to the token detail screen. It sets the binding's
 * tokenInfo, then writes the formatted token amount, then the fiat value prefixed with "≈" and the
 * fiat symbol. Last, it sets a title picked from the first available name.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TokenRatesBinder extends Lambda implements Function1 {

    public final WalletTokenDetailEvmFragment fragment;

    public TokenRatesBinder(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) obj;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        this.fragment.getBinding().setTokenInfo(tokenInfoJoinSplTokenRates);
        // The amount is formatted from the raw amount and decimals, with an empty prefix and
        // suffix and 9 as the final argument.
        this.fragment.getBinding().tokenAmount.setText(AmountFormatter.formatAmount(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "", "", 9));
        // A null rate becomes 0.0 instead of being unboxed, which would throw
        // NullPointerException.
        this.fragment.getBinding().tvUsd.setText(AmountFormatter.formatFiatValue(tokenInfoJoinSplTokenRates.getRate() != null ? tokenInfoJoinSplTokenRates.getRate().doubleValue() : 0.0d, tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "≈" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol(), ""));
        TextView textView = this.fragment.getBinding().tvTitle;
        String str;
        // The title comes from the token info's own symbol, then the joined record's symbol, then
        // the address. TextUtils.isEmpty is false only for non-null text, so the checkNotNull
        // calls after it cannot fail.
        if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol())) {
            String tokenSymbol = tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
            str = tokenSymbol;
        } else if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getSymbol())) {
            String symbol = tokenInfoJoinSplTokenRates.getSymbol();
            Intrinsics.checkNotNull(symbol);
            str = symbol;
        } else {
            // The address fallback keeps the first 5 characters: "abcdefgh" becomes "abcde", while
            // an address of 5 or fewer characters is shown whole.
            if (tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().length() > 5) {
                str = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            } else {
                str = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress();
            }
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
