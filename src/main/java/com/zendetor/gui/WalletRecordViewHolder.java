/*
 * Holds a HiddenTokenItemBinding for a RecyclerView row, with the binding's root as the item view;
 * ITEM_VIEW_TYPE is 0.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletRecordViewHolder extends RecyclerView.ViewHolder {
    public final HiddenTokenItemBinding binding;

    public static final int ITEM_VIEW_TYPE = 0;

    public WalletRecordViewHolder(final HiddenTokenItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
