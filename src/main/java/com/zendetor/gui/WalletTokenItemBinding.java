/*
 * Base binding for a wallet token list item. It holds the token icon and symbol views and the
 * token and rate data last bound, and it inflates the pn_item_wallet_token layout. Subclasses
 * implement the two setters.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.databinding.ViewDataBinding;

public abstract class WalletTokenItemBinding extends ViewDataBinding {
    public final ImageView tokenIcon;
    public final TextView symbolText;
    public TokenInfoJoinSplTokenRates tokenInfo;
    public TokenRateInfo rateInfo;

    public WalletTokenItemBinding(Object obj, View view, ImageView tokenIcon, TextView symbolText) {
        super(obj, view, (int) 0);
        this.tokenIcon = tokenIcon;
        this.symbolText = symbolText;
    }

    public static WalletTokenItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so root only supplies layout parameters, and the caller or
        // RecyclerView attaches the view later. The null component selects the default binding
        // component.
        return (WalletTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_token, root, false, null);
    }

    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoin);

    public abstract void setRateInfo(TokenRateInfo rateInfo);
}
