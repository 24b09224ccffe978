/*
 * Wraps one AbstractTokenTransItemBinding row for TransactionListAdapter. The binding's root
 * becomes the item view, and the binding is kept in a final field that onBindViewHolder fills.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final AbstractTokenTransItemBinding binding;

    public TransactionViewHolder(AbstractTokenTransItemBinding abstractTokenTransItemBinding) {
        super(abstractTokenTransItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(abstractTokenTransItemBinding, "binding");
        this.binding = abstractTokenTransItemBinding;
    }
}
