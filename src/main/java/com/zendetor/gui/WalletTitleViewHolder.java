package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.zendetor.core.FZ;

public final class WalletTitleViewHolder extends androidx.recyclerview.widget.o {
    public final TextView titleView;

    public WalletTitleViewHolder(View view) {
        super(view);
        FZ.l(view, "view");
        // The item layout must contain R.id.tvWalletTitle; the view is found once and kept in
        // titleView.
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        FZ.k(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
