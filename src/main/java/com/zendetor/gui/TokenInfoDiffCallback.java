package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for token rows. Identity comes from the token address, and contents from the whole
 * joined row.
 */
public final class TokenInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldValue, Object newValue) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) oldValue;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows with equal addresses count as the same item even when other fields differ. Two null
        // addresses also compare equal.
        return Intrinsics.areEqual(oldItem.getTokenInfo().getAddress(),
                newItem.getTokenInfo().getAddress());
    }

    @Override
    public final boolean areContentsTheSame(Object oldValue, Object newValue) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) oldValue;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The whole joined row is compared, so a change in the token info or in its rates is seen
        // as a content change.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
