/*
 * Keeps the wallet-choice sheet's views for a subclass that calls the protected constructor with
 * each view. Five wallet apps have both an icon ImageView and a card. rlTrust and rlWalletConnect
 * have a card only, with no icon field in this class. No observable fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the wallet-choice sheet (pn_fragment_add_wallet_choose): the close icon, the EVM
 * wallet group and one card per wallet app with its icon.
 */
public abstract class WalletProviderListBindingBase extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    public final ImageView bitKeepIcon;
    public final ImageView imTokenIcon;
    public final ImageView metaMaskIcon;
    public final ImageView phantomIcon;
    public final ImageView rainbowIcon;
    public final LinearLayout llEvmChain;
    public final MaterialCardView rlBitKeep;
    public final MaterialCardView rlImToken;
    public final MaterialCardView rlMetaMask;
    public final MaterialCardView rlPhantom;
    public final MaterialCardView rlRainbow;
    /**
     * rlTrust is one of the two cards without a matching icon field.
     */
    public final MaterialCardView rlTrust;
    public final MaterialCardView rlWalletConnect;

    /**
     * The constructor takes seven MaterialCardView parameters and five ImageView parameters. Cards
     * swapped between two apps compile but wire one app's tap to another app's card.
     */
    protected WalletProviderListBindingBase(Object _bindingComponent, View _root, AppCompatImageView close, FrameLayout rootLayout, ImageView bitKeepIcon, ImageView imTokenIcon, ImageView metaMaskIcon, ImageView phantomIcon, ImageView rainbowIcon, LinearLayout llEvmChain, MaterialCardView rlBitKeep, MaterialCardView rlImToken, MaterialCardView rlMetaMask, MaterialCardView rlPhantom, MaterialCardView rlRainbow, MaterialCardView rlTrust, MaterialCardView rlWalletConnect) {
        // The 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.rootLayout = rootLayout;
        this.bitKeepIcon = bitKeepIcon;
        this.imTokenIcon = imTokenIcon;
        this.metaMaskIcon = metaMaskIcon;
        this.phantomIcon = phantomIcon;
        this.rainbowIcon = rainbowIcon;
        this.llEvmChain = llEvmChain;
        this.rlBitKeep = rlBitKeep;
        this.rlImToken = rlImToken;
        this.rlMetaMask = rlMetaMask;
        this.rlPhantom = rlPhantom;
        this.rlRainbow = rlRainbow;
        this.rlTrust = rlTrust;
        this.rlWalletConnect = rlWalletConnect;
    }
}
