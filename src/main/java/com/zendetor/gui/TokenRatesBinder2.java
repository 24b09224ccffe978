/*
 * Binds a token joined with its rate into WalletTokenDetailSolFragment's binding. It sets the
 * binding's token variable, then writes the formatted token amount, an approximate fiat value, and
 * a title taken from the best available symbol.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TokenRatesBinder2 extends Lambda implements Function1 {
    public final WalletTokenDetailSolFragment $fragment;

    public TokenRatesBinder2(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.$fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Object invoke(Object d) {
        String symbol;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) d;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        ((TokenDetailBinding) this.$fragment.getBinding()).setTokenInfo(tokenInfoJoinSplTokenRates);
        TextView textView = ((TokenDetailBinding) this.$fragment.getBinding()).tokenAmount;
        textView.setText(AmountFormatter.formatAmount(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "", "", 9));
        TextView textView2 = ((TokenDetailBinding) this.$fragment.getBinding()).tvUsd;
        Double rate = tokenInfoJoinSplTokenRates.getRate();
        // A missing rate is treated as 0.0 instead of failing, and the fiat text is prefixed with
        // the approximately-equal sign and the current fiat coin's symbol.
        double doubleValue = rate != null ? rate.doubleValue() : 0.0d;
        textView2.setText(AmountFormatter.formatFiat(doubleValue, tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "\u2248" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol(), ""));
        TextView textView3 = ((TokenDetailBinding) this.$fragment.getBinding()).tvTitle;
        // The title falls back in this order: the token's own symbol, then the joined rates
        // symbol, then the address. TextUtils.isEmpty treats null and zero-length symbols alike,
        // so both fall through.
        if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol())) {
            symbol = tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol();
            Intrinsics.checkNotNull(symbol);
        } else if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getSymbol())) {
            symbol = tokenInfoJoinSplTokenRates.getSymbol();
            Intrinsics.checkNotNull(symbol);
        } else if (tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().length() > 5) {
            // Without a symbol, the first five characters of the address are shown.
            symbol = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(symbol, "substring(...)");
        } else {
            symbol = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress();
        }
        textView3.setText(symbol);
        return Unit.INSTANCE;
    }
}
