/*
 * RecyclerView holder that looks up the tvWalletTitle TextView once at construction and keeps it
 * in titleView. If the view is missing, construction fails at the null check.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleViewHolder3 extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public WalletTitleViewHolder3(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView)findViewById;
    }
    
}
