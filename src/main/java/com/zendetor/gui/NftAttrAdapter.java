/*
 * List adapter that shows NFT attributes as key/value rows. Each item is a StringPair whose first
 * goes into tvKey and whose second goes into tvValue of the pn_item_tag_nft_attr layout.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NftAttrAdapter extends BaseQuickAdapter {
    public NftAttrAdapter(ArrayList arrayList) {
        super(R.layout.pn_item_tag_nft_attr, arrayList);
        // The null check runs after super, so the base adapter has already received the list when
        // a null is rejected.
        Intrinsics.checkNotNullParameter((Object) arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items must be StringPair; any other type fails this cast.
        StringPair stringPair = (StringPair) item;
        Intrinsics.checkNotNullParameter((Object) baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(stringPair, "item");
        baseViewHolder.setText(R.id.tvKey, stringPair.first);
        baseViewHolder.setText(R.id.tvValue, stringPair.second);
    }

    /** The same, from any list of attributes (copied). */
    public NftAttrAdapter(java.util.List list) {
        this(new ArrayList(list));
    }
}
