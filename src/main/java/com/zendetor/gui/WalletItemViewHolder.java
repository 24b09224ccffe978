/*
 * RecyclerView holder for a wallet row. It looks up its five child views once, in the constructor,
 * so binding a row does not search the view tree again.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView walletIcon;
    public final TextView walletName;
    public final ImageView selectIcon;
    public final ImageView optionIcon;
    public final TextView addressText;

    public WalletItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView ivWalletIcon = view.findViewById(R.id.ivWalletIcon);
        // Each ID must exist in the row layout with the expected view type. A missing view makes
        // this check throw when the holder is built, not later during binding.
        Intrinsics.checkNotNullExpressionValue(ivWalletIcon, "findViewById(...)");
        this.walletIcon = ivWalletIcon;

        TextView tvWalletName = view.findViewById(R.id.tvWalletName);
        Intrinsics.checkNotNullExpressionValue(tvWalletName, "findViewById(...)");
        this.walletName = tvWalletName;

        ImageView ivSelectStatus = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(ivSelectStatus, "findViewById(...)");
        this.selectIcon = ivSelectStatus;

        ImageView ivOption = view.findViewById(R.id.ivOption);
        Intrinsics.checkNotNullExpressionValue(ivOption, "findViewById(...)");
        this.optionIcon = ivOption;

        TextView tvAddress = view.findViewById(R.id.tvAddress);
        Intrinsics.checkNotNullExpressionValue(tvAddress, "findViewById(...)");
        this.addressText = tvAddress;
    }
}
