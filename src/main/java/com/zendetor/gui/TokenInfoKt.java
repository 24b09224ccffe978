/*
 * Formatting helpers for TokenInfo. One picks a display symbol with fallbacks; the other formats
 * the amount through AmountFormatter using the token's decimals.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.utils.ChainUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public abstract class TokenInfoKt {
    public static final String tokenDisplaySymbol(TokenInfo tokenInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "<this>");
        // Fallback order: the token's symbol if it is non-empty, then the chain's native currency
        // symbol for native tokens, then the shortened hex address.
        if (!TextUtils.isEmpty(tokenInfo.getTokenSymbol())) {
            String tokenSymbol = tokenInfo.getTokenSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
            return tokenSymbol;
        }
        if (tokenInfo.isNative()) {
            return ChainUtils.INSTANCE.getChainInfo(tokenInfo.getChainId()).getNativeCurrency().getSymbol();
        }
        return FormatUtilsKt.abbreviateHex(tokenInfo.getAddress());
    }

    public static String formatTokenAmount(TokenInfo tokenInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "<this>");
        DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
        return AmountFormatter.format(tokenInfo.getAmount(), tokenInfo.getDecimals(), "", "", 9);
    }
}
