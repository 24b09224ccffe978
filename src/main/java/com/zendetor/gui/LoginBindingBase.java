/*
 * Holds the private-key import screen's views for its screen code: two text fields for the key and
 * the wallet name in their cards, a network row with chain icon and name, a back icon and the
 * login button.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the private-key import screen.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatButton btLogin;
    public final AppCompatEditText etPrivateKey;
    public final AppCompatEditText etWalletName;
    public final AppCompatImageView ivArrow;
    public final ImageView ivChainIcon;
    /**
     * An image view used as the back control, despite the bt prefix.
     */
    public final AppCompatImageView btBack;
    public final MaterialCardView cardPrivateKey;
    public final MaterialCardView cardWalletName;
    /**
     * A card view, unlike rlContainer, despite the rl prefix.
     */
    public final MaterialCardView rlChooseNetwork;
    public final RelativeLayout rlContainer;
    public final TextView tvChainName;

    public LoginBindingBase(Object bindingComponent, View root, AppCompatButton btLogin, AppCompatEditText etPrivateKey, AppCompatEditText etWalletName, AppCompatImageView ivArrow, ImageView ivChainIcon, AppCompatImageView btBack, MaterialCardView cardPrivateKey, MaterialCardView cardWalletName, MaterialCardView rlChooseNetwork, RelativeLayout rlContainer, TextView tvChainName) {
        // This binding declares no variables, so it observes no fields, hence the 0.
        super(bindingComponent, root, 0);
        this.btLogin = btLogin;
        this.etPrivateKey = etPrivateKey;
        this.etWalletName = etWalletName;
        this.ivArrow = ivArrow;
        this.ivChainIcon = ivChainIcon;
        this.btBack = btBack;
        this.cardPrivateKey = cardPrivateKey;
        this.cardWalletName = cardWalletName;
        this.rlChooseNetwork = rlChooseNetwork;
        this.rlContainer = rlContainer;
        this.tvChainName = tvChainName;
    }
}
