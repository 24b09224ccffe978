/*
 * Abstract binding base for a transaction row, holding its icon, card, container and title views
 * as final fields and the bound TransInfo that setTransInfo() implementations supply.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemBinding2 extends ViewDataBinding {
    public final MaterialCardView card;
    public final RelativeLayout container;
    public final AppCompatImageView icon;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public TransInfo transInfo;
    public final TextView titleText;

    public TransactionItemBinding2(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, RelativeLayout relativeLayout, TextView textView) {
        // Reserves no local observable fields for this binding.
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.card = materialCardView;
        this.container = relativeLayout;
        this.titleText = textView;
    }

    public abstract void setTransInfo(TransInfo transInfo);
}
