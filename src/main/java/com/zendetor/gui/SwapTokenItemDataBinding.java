/*
 * Binding base for a swap token row showing an icon and a symbol. Subclasses supply the setters
 * that store the row's token rate info and item data, and inflate builds a row from the row
 * layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import androidx.databinding.ViewDataBinding;

/**
 * Item binding for a swap token row. mTokenRateInfo and mItemData hold the bound values, which are
 * set through the abstract setters below.
 */
public abstract class SwapTokenItemDataBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView tvSymbol;

    public SplTokenJoinTokenInfoRate mTokenRateInfo;
    public PairedStateHolder mItemData;

    public SwapTokenItemDataBinding(Object object, View contentView, ImageView iconView, TextView titleView) {
        super(object, contentView, 0);
        this.icon = iconView;
        this.tvSymbol = titleView;
    }

    public static SwapTokenItemDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false, the parent is used only for layout params, so the caller must
        // add the row itself. A null binding component means no custom component is used.
        return (SwapTokenItemDataBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_choice_swap_token, viewGroup, false, null);
    }

    public abstract void setItemData(PairedStateHolder data);

    public abstract void setTokenRateInfo(SplTokenJoinTokenInfoRate tokenRateInfo);
}
