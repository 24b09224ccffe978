/*
 * Abstract data binding for one row of the wallet token picker layout pn_item_wallet_choice_token.
 * It holds the row's icon and label views and two bound variables, item and tokenInfo. Subclasses
 * implement bindItem and bindTokenInfo. The static inflate creates the concrete binding through
 * ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.databinding.ViewDataBinding;

public abstract class WalletChoiceTokenItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public PairedStateHolder item;
    public TokenInfoJoinSplTokenRates tokenInfo;

    public WalletChoiceTokenItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = textView;
    }

    public abstract void bindItem(PairedStateHolder pairedStateHolder);

    public abstract void bindTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);

    public static WalletChoiceTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, so the caller is responsible for adding the
        // row.
        return (WalletChoiceTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_choice_token, viewGroup, false, null);
    }
}
