/*
 * DiffUtil callback for lists of SplTokenJoinTokenInfoRate rows. Two rows count as the same item
 * when their addresses match, and as unchanged only when the whole rows are equal. RecyclerView
 * diffing therefore tracks a row by address and rebinds it when equals reports a difference.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class TokenRateDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = (SplTokenJoinTokenInfoRate) obj;
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate2 = (SplTokenJoinTokenInfoRate) obj2;
        Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "oldItem");
        Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate2, "newItem");
        // What counts as a content change is exactly what that class's equals compares.
        return splTokenJoinTokenInfoRate.equals(splTokenJoinTokenInfoRate2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = (SplTokenJoinTokenInfoRate) obj;
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate2 = (SplTokenJoinTokenInfoRate) obj2;
        Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "oldItem");
        Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate2, "newItem");
        // areEqual is null-safe: two null addresses count as the same item.
        return Intrinsics.areEqual(splTokenJoinTokenInfoRate.getAddress(), splTokenJoinTokenInfoRate2.getAddress());
    }
}
