package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the NFT detail host screen (pn_activity_wallet_nft_detail): the root layout the
 * detail fragment is placed in.
 */
public abstract class WalletNftDetailBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected WalletNftDetailBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
