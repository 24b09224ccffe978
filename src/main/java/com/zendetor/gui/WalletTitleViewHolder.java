/*
 * Recycler view holder for a wallet title row that looks up its title TextView once, at
 * construction.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView titleView;

    public WalletTitleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        // A layout without tvWalletTitle fails here with a NullPointerException, and a view with
        // that id that is not a TextView fails at the cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
