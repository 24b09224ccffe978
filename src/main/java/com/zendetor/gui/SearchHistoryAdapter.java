/*
 * Lists search history entries and shows each KeyValue's key in tvContent. Taps on ivDel and on
 * the llHistory row are reported through the adapter's child-click listener.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.KeyValue;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends BaseQuickAdapter {

    public SearchHistoryAdapter(ArrayList data) {
        super(R.layout.pn_item_search_history, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.addChildClickViewIds(R.id.ivDel);
        this.addChildClickViewIds(R.id.llHistory);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // The cast comes before the null check, so an item of the wrong type fails with a
        // ClassCastException.
        KeyValue item = (KeyValue) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvContent, item.getKey());
    }
}
