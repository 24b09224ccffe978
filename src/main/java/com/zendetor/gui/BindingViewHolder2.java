/*
 * Recycler view holder whose item view is the root of an EvmWalletActivityItemBinding. It keeps
 * the binding so an adapter can reach the row's views directly.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final EvmWalletActivityItemBinding binding;

    public BindingViewHolder2(EvmWalletActivityItemBinding evmWalletActivityItemBinding) {
        super(evmWalletActivityItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(evmWalletActivityItemBinding, "binding");
        this.binding = evmWalletActivityItemBinding;
    }
}
