/*
 * Holds the twelve views of the receive layout as final fields, each filled once from the
 * constructor arguments of the subclass that inflates it. The superclass is told of zero
 * observable local fields, and no variables are declared, so screen code reads and fills these
 * views directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the receive screen (pn_fragment_wallet_receive): the address and its QR code, the
 * supported-network line, and the Binance Pay deposit card with its token choice.
 */
public abstract class DepositBinanceBindingBase extends ViewDataBinding {
    public final TextView copyableText;
    public final AppCompatButton btnCopy;
    public final AppCompatImageView btnClose;
    public final ImageView ivLogo;
    public final ImageView ivQr;
    public final AppCompatImageView ivToken;
    public final AppCompatImageView ivTokenArrow;
    public final MaterialCardView llTokenChange;
    public final MaterialCardView mcvBinance;
    public final TextView tvSupport;
    public final TextView linkText;
    public final TextView tvTokenName;

    /**
     * Views arrive by position only: llTokenChange and mcvBinance are both MaterialCardView, and
     * four arguments are TextView, so a subclass passing two same-typed views in swapped order
     * still compiles but binds the wrong one.
     */
    public DepositBinanceBindingBase(Object bindingComponent, View root, TextView copyableText, AppCompatButton btnCopy, AppCompatImageView btnClose, ImageView ivLogo, ImageView ivQr, AppCompatImageView ivToken, AppCompatImageView ivTokenArrow, MaterialCardView llTokenChange, MaterialCardView mcvBinance, TextView tvSupport, TextView linkText, TextView tvTokenName) {
        super(bindingComponent, root, 0);
        this.copyableText = copyableText;
        this.btnCopy = btnCopy;
        this.btnClose = btnClose;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.ivToken = ivToken;
        this.ivTokenArrow = ivTokenArrow;
        this.llTokenChange = llTokenChange;
        this.mcvBinance = mcvBinance;
        this.tvSupport = tvSupport;
        this.linkText = linkText;
        this.tvTokenName = tvTokenName;
    }
}
