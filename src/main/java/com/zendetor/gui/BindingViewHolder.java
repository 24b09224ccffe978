/*
 * Wraps a WalletSearchAddedTokenBinding as a RecyclerView row, with the binding's root as the item
 * view.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final WalletSearchAddedTokenBinding binding;

    public BindingViewHolder(WalletSearchAddedTokenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
