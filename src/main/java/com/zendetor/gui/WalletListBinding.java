package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the address book's my-wallets tab (pn_fragment_address_wallet): the wallet list
 * and the included centred no-record view.
 */
public abstract class WalletListBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final RecyclerView recyclerView;

    protected WalletListBinding(Object _bindingComponent, View _root, IncludedLayoutBinding includedLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }
}
