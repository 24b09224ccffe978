/*
 * Helper that sets a TextView to a token's formatted amount, taken from
 * AmountFormatter.formatTokenAmount with an empty string and the caller's n.
 */
package com.zendetor.gui;

import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenTextUtilsKt {
    public static final void setTokenAmountText(TextView textView, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, int n) {
        // Both arguments must be non-null, or checkNotNullParameter throws before any formatting.
        Intrinsics.checkNotNullParameter(textView, "textview");
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        try {
            textView.setText(AmountFormatter.formatTokenAmount(tokenInfoJoinSplTokenRates, "", n));
        }
        catch (Exception exception) {
            // A formatting error is printed, and the view keeps its previous text.
            exception.printStackTrace();
        }
    }
}
