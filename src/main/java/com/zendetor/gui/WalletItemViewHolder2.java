/*
 * RecyclerView holder for a wallet row that looks up the icon, name, address and active-state
 * views once at construction, so binding code can reuse them without repeated lookups.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletItemViewHolder2 extends RecyclerView.ViewHolder {
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView addressView;
  public final TextView activeView;

  public WalletItemViewHolder2(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    // Each lookup is null-checked, so a layout missing ivIcon, tvWalletName, tvAddress or tvActive
    // fails as soon as the holder is created.
    View findViewById = view.findViewById(R.id.ivIcon);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    // The casts assume ImageView and TextView types; a view of another type throws
    // ClassCastException here.
    this.iconView = (ImageView) findViewById;
    View findViewById2 = view.findViewById(R.id.tvWalletName);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    this.nameView = (TextView) findViewById2;
    View findViewById3 = view.findViewById(R.id.tvAddress);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
    this.addressView = (TextView) findViewById3;
    View findViewById4 = view.findViewById(R.id.tvActive);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
    this.activeView = (TextView) findViewById4;
  }
}
