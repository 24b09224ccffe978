/*
 * View holder that keeps the TokenTransItemBinding of one row so binding code can reach its views
 * after creation.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class TokenGroupHolder extends RecyclerView.ViewHolder {
    public final TokenTransItemBinding binding;
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    public TokenGroupHolder(TokenTransItemBinding tokenTransItemBinding) {
        super(tokenTransItemBinding.getRoot());
        this.binding = tokenTransItemBinding;
    }
}
