/*
 * Abstract data-binding base that exposes the card root, icon and currency text of a currency item
 * layout. Subclasses pass in the views they have already looked up.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class CurrencyItemBindingBase extends ViewDataBinding {
    public final MaterialCardView cardRoot;
    public final AppCompatImageView ivIcon;
    public final TextView tvCurrency;

    public CurrencyItemBindingBase(Object obj, View view, AppCompatImageView ivIcon, MaterialCardView cardRoot, TextView tvCurrency) {
        // Passes 0 as the local field count, so no observable fields are tracked by this binding.
        super(obj, view, 0);
        this.ivIcon = ivIcon;
        this.cardRoot = cardRoot;
        this.tvCurrency = tvCurrency;
    }
}
