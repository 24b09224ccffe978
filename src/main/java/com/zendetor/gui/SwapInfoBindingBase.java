/*
 * Holds final references to the swap confirm sheet's views, each set once by the constructor. Zero
 * local fields go to the superclass, so nothing here observes data. Code elsewhere in the document
 * writes these views directly: the price refresh fills tvCountDown and tvToAmount. Extension
 * properties reach mcvNetworkFee as layoutTip and rlUpdatePrice as ivUpdatePrice, and they look up
 * other views by id on the root.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the swap confirm sheet (pn_fragment_swap_confirm_dialog): chain, from and to
 * amounts, network fee, the price countdown and continue.
 */
public abstract class SwapInfoBindingBase extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final TextView tvChainName;
    public final AppCompatImageView ivClose;
    public final FrameLayout rootLayout;
    public final ImageView ivFromToken;
    public final AppCompatImageView ivIcon;
    public final ImageView ivToToken;
    public final LinearLayout llCountDownInfo;
    public final LinearLayout llSwapInfo;
    public final MaterialCardView mcvNetworkFee;
    public final RelativeLayout rlUpdatePrice;
    /**
     * The price refresh writes "0:" and two zero-padded digits here each second, so 5 seconds left
     * shows as 0:05.
     */
    public final TextView tvCountDown;
    public final TextView tvFromAmount;
    public final TextView tvNetworkFee;
    /**
     * After each refreshed quote this shows the new amount followed by the to token's name.
     */
    public final TextView tvToAmount;

    /**
     * The arguments are positional, and five are TextView, so swapping two of them compiles but
     * puts the wrong text in the wrong view.
     */
    protected SwapInfoBindingBase(Object _bindingComponent, View _root, AppCompatButton btContinue, TextView tvChainName, AppCompatImageView ivClose, FrameLayout rootLayout, ImageView ivFromToken, AppCompatImageView ivIcon, ImageView ivToToken, LinearLayout llCountDownInfo, LinearLayout llSwapInfo, MaterialCardView mcvNetworkFee, RelativeLayout rlUpdatePrice, TextView tvCountDown, TextView tvFromAmount, TextView tvNetworkFee, TextView tvToAmount) {
        super(_bindingComponent, _root, 0);
        this.btContinue = btContinue;
        this.tvChainName = tvChainName;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.ivFromToken = ivFromToken;
        this.ivIcon = ivIcon;
        this.ivToToken = ivToToken;
        this.llCountDownInfo = llCountDownInfo;
        this.llSwapInfo = llSwapInfo;
        this.mcvNetworkFee = mcvNetworkFee;
        this.rlUpdatePrice = rlUpdatePrice;
        this.tvCountDown = tvCountDown;
        this.tvFromAmount = tvFromAmount;
        this.tvNetworkFee = tvNetworkFee;
        this.tvToAmount = tvToAmount;
    }
}
