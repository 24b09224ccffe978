/*
 * Holds the EVM send screen's views and three bound variables: the token, its logo URL and its
 * symbol. Each getter returns its stored field. Setting goes through abstract setters that the
 * subclass implements, so the subclass decides how a new value reaches the views. All three
 * variables stay null until their setter runs.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Binding of the EVM send screen (pn_fragment_wallet_evm_send): receiver address, amount with
 * its fiat value and the most that can be sent, the estimated time and the send button.
 */
public abstract class WalletEvmSendBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final MaterialCardView mcvAddress;
    public final AppCompatEditText etAddress;
    public final TextView recentAddressView;
    public final MaterialCardView mcvAmount;
    public final EditText etAmount;
    public final TextView tvFiat;
    public final TextView maxAmountText;
    public final TextView maxSymbolText;
    public final TextView tvEstimatedTime;
    public final MaterialCardView mcvSend;
    public final LottieAnimationView loadingView;
    /**
     * These fields are public, so writing one directly skips whatever the subclass setter does
     * with the value.
     */
    public TokenInfoJoinSplTokenRates token;
    public String logoUrl;
    public String tokenSymbol;

    public WalletEvmSendBinding(Object bindingComponent, View root, AppCompatImageView ivBack, MaterialCardView mcvAddress, AppCompatEditText etAddress, TextView recentAddressView, MaterialCardView mcvAmount, EditText etAmount, TextView tvFiat, TextView maxAmountText, TextView maxSymbolText, TextView tvEstimatedTime, MaterialCardView mcvSend, LottieAnimationView loadingView) {
        // The 0 means no observable fields are tracked, so changes inside a token object are not
        // observed. The views only learn of a new value through the subclass's setToken.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.mcvAddress = mcvAddress;
        this.etAddress = etAddress;
        this.recentAddressView = recentAddressView;
        this.mcvAmount = mcvAmount;
        this.etAmount = etAmount;
        this.tvFiat = tvFiat;
        this.maxAmountText = maxAmountText;
        this.maxSymbolText = maxSymbolText;
        this.tvEstimatedTime = tvEstimatedTime;
        this.mcvSend = mcvSend;
        this.loadingView = loadingView;
    }

    public TokenInfoJoinSplTokenRates getToken() {
        return token;
    }

    /**
     * The subclass implements this setter, and it is the path by which a token reaches the send
     * screen's views.
     */
    public abstract void setToken(TokenInfoJoinSplTokenRates token);

    public String getLogoUrl() {
        return logoUrl;
    }

    public abstract void setLogoUrl(String logoUrl);

    public String getTokenSymbol() {
        return tokenSymbol;
    }

    /**
     * Same contract as setToken, but for the symbol shown next to the amount fields.
     */
    public abstract void setTokenSymbol(String tokenSymbol);
}
