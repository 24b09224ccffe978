/*
 * Tells a RecyclerView DiffUtil how to compare joined SPL token rows. Row identity is the nested
 * SplToken's address and content equality is the row's equals.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SplTokenInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) o;
        SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A missing SplToken gives a null address. Two rows without a token both compare as null,
        // so they count as the same item.
        SplToken oldParent = oldItem.getSplToken();
        String oldAddr = oldParent != null ? oldParent.getAddress() : null;
        SplToken newParent = newItem.getSplToken();
        String newAddr = newParent != null ? newParent.getAddress() : null;
        // areEqual is null-safe: a null and a non-null address simply differ.
        return Intrinsics.areEqual(oldAddr, newAddr);
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) o;
        SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A change that equals doesn't cover won't trigger a row rebind.
        return oldItem.equals(newItem);
    }
}
