/*
 * Abstract binding for a wallet token transaction row. It exposes an icon and four text views,
 * plus two bind variables, a ThreeStateViewModel and a TransInfo, whose abstract setters the
 * concrete binding implements. inflate builds the row from pn_item_wallet_token_trans without
 * attaching it to the parent, leaving attachment to the caller.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.ViewDataBinding;

public abstract class TokenTransItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView valueView;

    public ThreeStateViewModel viewModel;
    public TransInfo transInfo;

    public TokenTransItemBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView titleView, TextView subtitleView, TextView amountView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(ThreeStateViewModel viewModel);

    public abstract void setTransInfo(TransInfo transInfo);

    public static TokenTransItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The false flag keeps the row out of the parent, and the null component selects the
        // default binding component; the cast holds only if the layout's binding is a subclass of
        // this type.
        return (TokenTransItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_token_trans, parent, false, null);
    }
}
