/*
 * Diff callback for transaction rows that uses equals for both identity and content.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TransInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        TransInfo transInfo = (TransInfo) oldObject;
        TransInfo transInfo2 = (TransInfo) newObject;
        Intrinsics.checkNotNullParameter(transInfo, "oldItem");
        Intrinsics.checkNotNullParameter(transInfo2, "newItem");
        return transInfo.equals(transInfo2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        TransInfo transInfo = (TransInfo) oldObject;
        TransInfo transInfo2 = (TransInfo) newObject;
        Intrinsics.checkNotNullParameter(transInfo, "oldItem");
        Intrinsics.checkNotNullParameter(transInfo2, "newItem");
        // Because identity also uses full equality, a row whose fields change counts as one
        // removed and one inserted item rather than an update, so RecyclerView animates a removal
        // and an insertion instead of a change.
        return transInfo.equals(transInfo2);
    }
}
