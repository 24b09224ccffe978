/*
 * RecyclerView holder that keeps a wallet token item binding, whose root is the item view, so the
 * adapter can fill its views.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder4 extends RecyclerView.ViewHolder {
   public static final int viewType;
   public final WalletTokenItemBinding binding;

   static {
      viewType = 0;
   }

   public BindingViewHolder4(WalletTokenItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
