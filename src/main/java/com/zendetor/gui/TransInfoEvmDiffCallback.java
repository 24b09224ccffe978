/*
 * Lets DiffUtil compare EVM transaction items, treating two as the same item, and as having the
 * same contents, exactly when equals() holds.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TransInfoEvmDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TransInfoEvm oldItem2 = (TransInfoEvm) oldItem;
        TransInfoEvm newItem2 = (TransInfoEvm) newItem;
        // Both items are cast first, so a non-TransInfoEvm value throws ClassCastException before
        // the null checks run.
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return oldItem2.equals(newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TransInfoEvm oldItem2 = (TransInfoEvm) oldItem;
        TransInfoEvm newItem2 = (TransInfoEvm) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Because identity also uses equals(), a changed item is seen as removed and reinserted
        // rather than updated in place.
        return oldItem2.equals(newItem2);
    }
}
