/*
 * Base binding for a wallet row, exposing a leading icon, an action icon and a title text. It
 * observes no fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WalletRowBinding extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final AppCompatImageView actionIcon;
    public final TextView titleText;

    public WalletRowBinding(Object obj, View view, ImageView leadingIcon, AppCompatImageView actionIcon, TextView titleText) {
        // The final argument, 0, tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, (int) 0);
        this.leadingIcon = leadingIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }
}
