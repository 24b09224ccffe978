/*
 * RecyclerView holder that looks up the tvWalletTitle TextView once, at construction, and keeps it
 * for binding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView titleView;

    public WalletTitleViewHolder2(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "view");
        View findViewById = itemView.findViewById(R.id.tvWalletTitle);
        // An item view without tvWalletTitle fails here, at construction, rather than later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
