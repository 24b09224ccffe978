/*
 * View holder for section-title rows, keeping the title binding so the adapter can set and flush
 * the title text.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class SeparateTitleHolder extends RecyclerView.ViewHolder {
    public final WalletSearchTokenTitleBinding binding;
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    public SeparateTitleHolder(WalletSearchTokenTitleBinding walletSearchTokenTitleBinding) {
        super(walletSearchTokenTitleBinding.getRoot());
        this.binding = walletSearchTokenTitleBinding;
    }
}
