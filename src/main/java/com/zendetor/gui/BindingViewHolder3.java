/*
 * A RecyclerView row holder that wraps the root view of a binding and keeps that binding.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final WalletActivitySolBinding binding;

    public BindingViewHolder3(WalletActivitySolBinding walletActivitySolBinding) {
        // The binding is null-checked before its root view is handed to the superclass, which
        // needs a view.
        super(requireBinding(walletActivitySolBinding).getRoot());
        this.binding = requireBinding(walletActivitySolBinding);
    }

    /**
     * Throws a Kotlin null-parameter exception naming "binding" when given null; otherwise returns
     * the argument unchanged.
     */
    private static WalletActivitySolBinding requireBinding(WalletActivitySolBinding walletActivitySolBinding) {
        Intrinsics.checkNotNullParameter(walletActivitySolBinding, "binding");
        return walletActivitySolBinding;
    }
}
