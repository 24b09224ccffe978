/*
 * Keeps the wallet sheet's views for a subclass that fills every field through the constructor.
 * Nothing here reads or changes them, and the 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the wallet sheet (rename, export key, log out).
 */
public abstract class WalletDetailBindingBase extends ViewDataBinding {
    public final AppCompatButton btExportPrivateKey;
    public final AppCompatButton btLogout;
    public final AppCompatImageView closeButton;
    public final ImageView ivWalletIcon;
    /**
     * rlWalletInfo is a MaterialCardView, not a RelativeLayout as its prefix suggests. Code that
     * casts or replaces it must use the card type.
     */
    public final MaterialCardView rlWalletInfo;
    public final TextView tvAddress;
    public final TextView tvWalletName;

    /**
     * Two parameters are AppCompatButton and two are TextView, so swapped arguments of one type
     * would still compile and bind the wrong view.
     */
    public WalletDetailBindingBase(Object bindingComponent, View root, AppCompatButton btExportPrivateKey, AppCompatButton btLogout, AppCompatImageView closeButton, ImageView ivWalletIcon, MaterialCardView rlWalletInfo, TextView tvAddress, TextView tvWalletName) {
        super(bindingComponent, root, 0);
        this.btExportPrivateKey = btExportPrivateKey;
        this.btLogout = btLogout;
        this.closeButton = closeButton;
        this.ivWalletIcon = ivWalletIcon;
        this.rlWalletInfo = rlWalletInfo;
        this.tvAddress = tvAddress;
        this.tvWalletName = tvWalletName;
    }
}
