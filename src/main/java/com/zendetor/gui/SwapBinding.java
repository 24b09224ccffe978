package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the swap screen (pn_activity_swap): back and the chain picker, the normal /
 * fusion mode switch, the from token with its amount field, max and fiat value, the direction
 * button, the to token and amount, rate, price impact, slippage, network fee, the quote countdown,
 * the error tip, approve and swap, and the web container used on chains swapped in a DApp page.
 * Some helpers name a view differently; those names are kept as second fields of the same view.
 */
public abstract class SwapBinding extends ViewDataBinding {
    public final ImageView back;
    public final LinearLayout llChainChange;
    public final ImageView ivIcon;
    public final TextView tvChainName;
    public final ImageView ivChainArrow;
    public final LinearLayout llSwapMode;
    public final RelativeLayout rlSwapModeNormal;
    public final TextView tvSwapModeNormal;
    public final RelativeLayout rlSwapModeFusion;
    public final TextView tvSwapModeFusion;
    public final LinearLayout llSwapContent;
    public final LinearLayout llTopToken;
    public final ImageView ivTopTokenIcon;
    public final TextView tvTopTokenSymbol;
    public final AppCompatEditText etAmount;
    public final LinearLayout llMax;
    public final TextView tvFiatAmount;
    public final ImageView ivSwapFromTo;
    public final LinearLayout llBottomToken;
    public final ImageView ivBottomTokenIcon;
    public final TextView tvBottomTokenSymbol;
    public final TextView tvToAmount;
    public final TextView tvRate;
    public final TextView tvPriceImpactLabel;
    public final TextView tvPriceImpact;
    public final ImageView ivPriceTip;
    public final LinearLayout llSlippageChoice;
    public final TextView tvSlippage;
    public final ImageView ivSlippageTip;
    public final LinearLayout llNetworkFee;
    public final TextView tvNetworkFee;
    public final LinearLayout llCountdown;
    public final TextView tvCountdown;
    public final TextView tvErrorTip;
    public final AppCompatButton btApprove;
    public final AppCompatButton btSwapToken;
    public final FrameLayout flWebContainer;
    /** The same view as llSwapMode, under the name some callers use. */
    public final LinearLayout evmOnlyView;
    /** The same view as tvRate, under the name some callers use. */
    public final TextView amountText;
    /** The same view as btSwapToken, under the name some callers use. */
    public final AppCompatButton swapButton;
    /** The same view as btApprove, under the name some callers use. */
    public final AppCompatButton approveButton;
    /** The same view as tvErrorTip, under the name some callers use. */
    public final TextView tvSwapStatus;
    /** The same view as etAmount, under the name some callers use. */
    public final AppCompatEditText fromAmountView;
    /** The same view as tvToAmount, under the name some callers use. */
    public final TextView toAmountView;
    /** The same view as tvSlippage, under the name some callers use. */
    public final TextView slippageView;

    protected SwapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout llChainChange, ImageView ivIcon, TextView tvChainName, ImageView ivChainArrow, LinearLayout llSwapMode, RelativeLayout rlSwapModeNormal, TextView tvSwapModeNormal, RelativeLayout rlSwapModeFusion, TextView tvSwapModeFusion, LinearLayout llSwapContent, LinearLayout llTopToken, ImageView ivTopTokenIcon, TextView tvTopTokenSymbol, AppCompatEditText etAmount, LinearLayout llMax, TextView tvFiatAmount, ImageView ivSwapFromTo, LinearLayout llBottomToken, ImageView ivBottomTokenIcon, TextView tvBottomTokenSymbol, TextView tvToAmount, TextView tvRate, TextView tvPriceImpactLabel, TextView tvPriceImpact, ImageView ivPriceTip, LinearLayout llSlippageChoice, TextView tvSlippage, ImageView ivSlippageTip, LinearLayout llNetworkFee, TextView tvNetworkFee, LinearLayout llCountdown, TextView tvCountdown, TextView tvErrorTip, AppCompatButton btApprove, AppCompatButton btSwapToken, FrameLayout flWebContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llChainChange = llChainChange;
        this.ivIcon = ivIcon;
        this.tvChainName = tvChainName;
        this.ivChainArrow = ivChainArrow;
        this.llSwapMode = llSwapMode;
        this.rlSwapModeNormal = rlSwapModeNormal;
        this.tvSwapModeNormal = tvSwapModeNormal;
        this.rlSwapModeFusion = rlSwapModeFusion;
        this.tvSwapModeFusion = tvSwapModeFusion;
        this.llSwapContent = llSwapContent;
        this.llTopToken = llTopToken;
        this.ivTopTokenIcon = ivTopTokenIcon;
        this.tvTopTokenSymbol = tvTopTokenSymbol;
        this.etAmount = etAmount;
        this.llMax = llMax;
        this.tvFiatAmount = tvFiatAmount;
        this.ivSwapFromTo = ivSwapFromTo;
        this.llBottomToken = llBottomToken;
        this.ivBottomTokenIcon = ivBottomTokenIcon;
        this.tvBottomTokenSymbol = tvBottomTokenSymbol;
        this.tvToAmount = tvToAmount;
        this.tvRate = tvRate;
        this.tvPriceImpactLabel = tvPriceImpactLabel;
        this.tvPriceImpact = tvPriceImpact;
        this.ivPriceTip = ivPriceTip;
        this.llSlippageChoice = llSlippageChoice;
        this.tvSlippage = tvSlippage;
        this.ivSlippageTip = ivSlippageTip;
        this.llNetworkFee = llNetworkFee;
        this.tvNetworkFee = tvNetworkFee;
        this.llCountdown = llCountdown;
        this.tvCountdown = tvCountdown;
        this.tvErrorTip = tvErrorTip;
        this.btApprove = btApprove;
        this.btSwapToken = btSwapToken;
        this.flWebContainer = flWebContainer;
        this.evmOnlyView = llSwapMode;
        this.amountText = tvRate;
        this.swapButton = btSwapToken;
        this.approveButton = btApprove;
        this.tvSwapStatus = tvErrorTip;
        this.fromAmountView = etAmount;
        this.toAmountView = tvToAmount;
        this.slippageView = tvSlippage;
    }
}
