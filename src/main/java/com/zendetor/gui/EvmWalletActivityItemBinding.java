/*
 * Holds the views of one EVM wallet activity row, inflated from the pn_item_wallet_activity_evm
 * layout, together with the transaction record the row shows. Callers create a row through the
 * static inflate factory and then pass it a TransInfoEvm through bind, which a concrete subclass
 * implements.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.ViewDataBinding;

public abstract class EvmWalletActivityItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ImageView icon;

    public final AppCompatImageView statusIcon;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Not final, unlike the view fields, because it changes with each transaction bound to the
     * row.
     */
    public TransInfoEvm transInfo;

    public final TextView addressText;

    public final TextView statusText;

    public final TextView valueText;

    public EvmWalletActivityItemBinding(Object dataBindingComponent, View view, ImageView imageView, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Zero observable local fields, so this binding tracks no field changes.
        super(dataBindingComponent, view, 0);
        this.icon = imageView;
        this.statusIcon = appCompatImageView;
        this.card = materialCardView;
        this.timeText = textView;
        this.titleText = textView2;
        this.addressText = textView3;
        this.statusText = textView4;
        this.valueText = textView5;
    }

    /**
     * attachToParent is false, so the caller, such as a list adapter, adds the returned root view
     * to its parent itself.
     */
    public static EvmWalletActivityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (EvmWalletActivityItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_activity_evm, viewGroup, false, null);
    }

    public abstract void bind(TransInfoEvm transInfoEvm);
}
