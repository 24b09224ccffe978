/*
 * RecyclerView holder that looks up the chain name text, chain icon and selection-status icon
 * once, at construction, so that binding code can reuse them for every row.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChainViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvChainName;

    public final ImageView ivChainIcon;

    public final ImageView ivSelectStatus;

    public ChainViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvChainName);
        // Each lookup throws if its id is missing from the item layout, so a layout without any
        // one of the three views fails when the holder is created.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvChainName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivChainIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.ivChainIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.ivSelectStatus = (ImageView) findViewById3;
    }
}
