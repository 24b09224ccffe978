/*
 * Applies a newly chosen token to the Solana send fragment. It clears the amount field, stores the
 * token on the fragment, loads its logo, and sets the displayed name and the max label. It then
 * refills the amount from the fragment's raw sendAmount. For the name it uses the chain's native
 * currency symbol when the address is the native marker, then the token's symbol, then a shortened
 * address.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringConcat;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;

public final class SolSendRatesHandler extends Lambda implements Function1 {

    public final WalletSolSendFragment fragment;

    public SolSendRatesHandler(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        TokenInfoJoinSplTokenRates rs = (TokenInfoJoinSplTokenRates) p1;
        Intrinsics.checkNotNullParameter(rs, "rs");
        
        // Cleared first so the field stays empty unless a positive amount is restored at the end.
        this.fragment.getBinding().etSendAmount.setText("");
        this.fragment.tokenInfo = rs;
        TokenLogoLoader.loadTokenInfoLogo(rs, this.fragment.getBinding().ivToken);
        this.fragment.getBinding().setAddress(
                Intrinsics.areEqual(rs.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())
                        ? ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol()
                        : (!TextUtils.isEmpty(rs.getSymbol()) ? rs.getSymbol() : FormatUtilsKt.abbreviateMiddle(rs.getTokenInfo().getAddress()))
        );
        // The max label's symbol is chosen by the fragment's token field, not by rs's address, and
        // an empty string is used when it is null.
        String maxSymbol = Intrinsics.areEqual(this.fragment.token, Constants.INSTANCE.getNATIVE())
                ? ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol() : rs.getSymbol();
        // The label is built from the raw amount and its decimals, with the localized max text
        // plus "(" before it and " SYMBOL)" after it; 9 is passed through to AmountFormatter as
        // is.
        this.fragment.getBinding().tvSendCoinMax.setText(
                AmountFormatter.format(
                        rs.getTokenInfo().getAmount(), rs.getTokenInfo().getDecimals(), ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_send_max) + '(',
                        StringConcat.concatWithChar(
                                new StringBuilder(" "), maxSymbol != null ? maxSymbol : "", ')'
                        ), 9
                )
        );
        // Convert the raw send amount to token units using the token's decimals
        BigDecimal amount = BigDecimal.valueOf(this.fragment.sendAmount.doubleValue())
                .divide(new BigDecimal(Math.pow(10.0, rs.getTokenInfo().getDecimals())));
        // Example: a sendAmount of 1500000000 with 9 decimals gives 1.5, which is shown as "1.5".
        // A result of zero or less leaves the field empty. Dividing by a power of ten always ends,
        // so divide needs no rounding mode.
        BigDecimal zero = BigDecimal.valueOf(0L);
        if (amount.compareTo(zero) > 0) {
            this.fragment.getBinding().etSendAmount.setText(amount.stripTrailingZeros().toPlainString());
        }

        return Unit.INSTANCE;
    }
}
