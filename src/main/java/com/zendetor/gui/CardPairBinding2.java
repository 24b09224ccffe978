/*
 * Base data binding class for a layout holding two MaterialCardViews, an icon and a title; it only
 * stores the views it is given.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;
    public final TextView title;

    public CardPairBinding2(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 tells ViewDataBinding that this binding has no local observable fields to track.
        super(obj, view, 0);
        this.leftCard = materialCardView;
        this.rightCard = materialCardView2;
        this.icon = appCompatImageView;
        this.title = textView;
    }
}
