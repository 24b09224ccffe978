/*
 * Static helpers that choose the text shown as a token's symbol. For joined token rows the order
 * is the token info's symbol, then the joined symbol, then the native currency symbol when the
 * address is the native marker, and otherwise the abbreviated address. For SPL rows the order is
 * the SPL symbol, then the native symbol, and otherwise the first five address characters followed
 * by "...". When no case applies, the TextView keeps its earlier text.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenSymbolBinder {

    public static final void setTokenSymbol(TextView textview, TokenInfoJoinSplTokenRates tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        if (!TextUtils.isEmpty(tokenJoin.getTokenInfo().getTokenSymbol())) {
            textview.setText(tokenJoin.getTokenInfo().getTokenSymbol());
        } else if (!TextUtils.isEmpty(tokenJoin.getSymbol())) {
            textview.setText(tokenJoin.getSymbol());
        } else {
            String token = tokenJoin.getTokenInfo().getAddress();
            // An empty or null address writes nothing to the view.
            if (!TextUtils.isEmpty(token)) {
                if (Intrinsics.areEqual(token, Constants.INSTANCE.getNATIVE())) {
                    textview.setText(ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol());
                } else {
                    textview.setText(FormatUtilsKt.abbreviateMiddle(token));
                }
            }
        }
    }

    public static final void setSplTokenSymbol(TextView textview, SplTokenJoinTokenInfo tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        // A row without an SPL token fails here with a NullPointerException, before any text is
        // set.
        Intrinsics.checkNotNull(tokenJoin.getSplToken());
        if (!TextUtils.isEmpty(tokenJoin.getSplToken().getSymbol())) {
            Intrinsics.checkNotNull(tokenJoin.getSplToken());
            textview.setText(tokenJoin.getSplToken().getSymbol());
            return;
        }
        Intrinsics.checkNotNull(tokenJoin.getSplToken());
        String str = tokenJoin.getSplToken().getAddress();
        if (!TextUtils.isEmpty(str)) {
            if (Intrinsics.areEqual(str, Constants.INSTANCE.getNATIVE())) {
                textview.setText(ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol());
                return;
            }
            // Example: "ABCDEFG" becomes "ABCDE..."; an address of five characters or fewer is
            // shown whole.
            if (str.length() > 5) {
                String prefix = str.substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                str = prefix + "...";
            }
            textview.setText(str);
        }
    }
}
