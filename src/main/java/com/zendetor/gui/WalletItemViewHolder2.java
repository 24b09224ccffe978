package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.core.FZ;

/**
 * Looks up the icon, name, address and active views once when the holder is created. A recycled
 * row reuses them instead of searching the layout on every bind.
 */
public final class WalletItemViewHolder2 extends RecyclerView.ViewHolder {
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView addressView;
  public final TextView activeView;

  public WalletItemViewHolder2(View view) {
    super(view);
    FZ.l(view, "view");
    View findViewById = view.findViewById(R.id.ivIcon);
    FZ.k(findViewById, "findViewById(...)");
    this.iconView = (ImageView) findViewById;
    View findViewById2 = view.findViewById(R.id.tvWalletName);
    FZ.k(findViewById2, "findViewById(...)");
    this.nameView = (TextView) findViewById2;
    View findViewById3 = view.findViewById(R.id.tvAddress);
    FZ.k(findViewById3, "findViewById(...)");
    this.addressView = (TextView) findViewById3;
    View findViewById4 = view.findViewById(R.id.tvActive);
    FZ.k(findViewById4, "findViewById(...)");
    this.activeView = (TextView) findViewById4;
  }
}
