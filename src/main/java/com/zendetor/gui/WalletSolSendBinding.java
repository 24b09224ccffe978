/*
 * Gives screen code direct, typed references to the views of the Solana send screen, so it needs
 * no view lookups. The constructor stores each view it is handed in the final field of the same
 * name. It also declares the layout's address variable as a field paired with an abstract setter.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the Solana send screen (pn_fragment_wallet_sol_send): receiver address with its
 * scan, address-book and recent entries, the token and amount fields, the fee line and the send
 * button. The address variable is written to tvToken by the subclass.
 */
public abstract class WalletSolSendBinding extends ViewDataBinding {
    public final AppCompatEditText etAddress;
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivScan;
    public final ImageView ivToken;
    public final LottieAnimationView loadingView;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvAddress;
    public final RelativeLayout rlToken;
    public final TextView fiatValueText;
    public final TextView tvClickToAdd;
    public final TextView tvFiatBalance;
    public final TextView tvRecent;
    public final TextView tvSendCoinMax;
    public final TextView tvToken;

    /**
     * Views arrive by position. Several share a type (six TextViews, three MaterialCardViews,
     * three AppCompatImageViews), so a caller that swaps two of them still compiles but wires the
     * wrong views.
     */
    public WalletSolSendBinding(Object bindingComponent, View root, AppCompatEditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivBack, AppCompatImageView ivScan, ImageView ivToken, LottieAnimationView loadingView, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvAddress, RelativeLayout rlToken, TextView fiatValueText, TextView tvClickToAdd, TextView tvFiatBalance, TextView tvRecent, TextView tvSendCoinMax, TextView tvToken) {
        // The third argument is the count of observable local fields. At 0, this base binding
        // tracks no LiveData or Observable of its own.
        super(bindingComponent, root, 0);
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.ivToken = ivToken;
        this.loadingView = loadingView;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvAddress = mcvAddress;
        this.rlToken = rlToken;
        this.fiatValueText = fiatValueText;
        this.tvClickToAdd = tvClickToAdd;
        this.tvFiatBalance = tvFiatBalance;
        this.tvRecent = tvRecent;
        this.tvSendCoinMax = tvSendCoinMax;
        this.tvToken = tvToken;
    }

    /**
     * Starts null, and this class itself never writes or reads it.
     */
    public String address;

    /**
     * Abstract, so only the subclass decides how a new address value reaches the views.
     */
    public abstract void setAddress(String address);
}
