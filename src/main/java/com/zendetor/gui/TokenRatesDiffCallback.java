/*
 * Diff rules for TokenInfoJoinSplTokenRates rows, matching rows by their TokenInfo address and
 * comparing contents with equals.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRatesDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) o;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // getTokenInfo is dereferenced directly, so every row must carry a TokenInfo or this
        // throws NullPointerException.
        String oldAddr = oldItem.getTokenInfo().getAddress();
        String newAddr = newItem.getTokenInfo().getAddress();
        return Intrinsics.areEqual(oldAddr, newAddr);
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) o;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual delegates to equals, so rate changes redraw a row only if equals includes the
        // rates.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
