/*
 * Abstract data binding for the pn_item_wallet_search_added_token row. It exposes the row's icon
 * and holds the row's token and wallet view model as variables.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.databinding.ViewDataBinding;

public abstract class WalletSearchAddedTokenBinding extends ViewDataBinding {
    public final ImageView icon;
    public SeparateAddressHelper walletViewModel;
    public SplTokenJoinTokenInfo item;

    public WalletSearchAddedTokenBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    public static WalletSearchAddedTokenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, leaving the adapter to add the view, and
        // passes no binding component.
        return (WalletSearchAddedTokenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_search_added_token, viewGroup, false, null);
    }

    /**
     * The concrete binding decides how the token reaches the row's views.
     */
    public abstract void bindTokenInfo(SplTokenJoinTokenInfo splTokenJoinTokenInfo);

    /**
     * Sets walletViewModel for the row.
     */
    public abstract void bindWalletToken(SeparateAddressHelper separateAddressHelper);
}
