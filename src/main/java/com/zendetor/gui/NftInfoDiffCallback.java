/*
 * DiffUtil callback for NftInfo lists: items count as the same NFT when their mint values are
 * equal, and their contents count as unchanged only when the whole objects are equal.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class NftInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object object, Object object2) {
        NftInfo nftInfo = (NftInfo)object;
        NftInfo nftInfo2 = (NftInfo)object2;
        Intrinsics.checkNotNullParameter(nftInfo, "oldItem");
        Intrinsics.checkNotNullParameter(nftInfo2, "newItem");
        // Uses NftInfo.equals, so any field difference triggers a rebind of that row.
        return nftInfo.equals(nftInfo2);
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        NftInfo nftInfo = (NftInfo)object;
        NftInfo nftInfo2 = (NftInfo)object2;
        Intrinsics.checkNotNullParameter(nftInfo, "oldItem");
        Intrinsics.checkNotNullParameter(nftInfo2, "newItem");
        // areEqual accepts nulls, so two items that both have null mints count as the same item.
        return Intrinsics.areEqual(nftInfo.getMint(), nftInfo2.getMint());
    }
}
