package com.zendetor.gui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.ui.bridge.data.BridgeData;

/**
 * Binding base for the bridge screen (pn_activity_bridge): the from and to networks and tokens with
 * their icons, the amount field with balance and fiat value, the received amount, slippage, network
 * fee, approve and send, and history. Variables: fromData, toData (the two sides of the bridge) and
 * context (for the network and token names).
 *
 * The bridge screen reads these views and setters under the short names of its compiled form
 * (a to C in constructor order, a/b for the from/to data and a for the context); those names are
 * kept as second fields and as methods that hand on to the setters.
 */
public abstract class PNBridgeBinding extends BridgeActivityBinding {
    public final EditText amountInput;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView fromChainIcon;
    public final AppCompatImageView fromTokenIcon;
    public final AppCompatImageView ivSlippageTip;
    public final AppCompatImageView toChainIcon;
    public final AppCompatImageView toTokenIcon;
    public final LinearLayout llFromToken;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout llToToken;
    public final MaterialCardView mcvApporve;
    public final MaterialCardView mcvSend;
    public final FrameLayout mlFromTokenCard;
    public final RelativeLayout rlFromNetwork;
    public final RelativeLayout rlToNetwork;
    public final TextView tvApproveToken;
    public final TextView tvFromNetwork;
    public final TextView tvFromToken;
    public final TextView tvFromTokenUsd;
    public final TextView tvHistory;
    public final TextView tvNetworkFeeValue;
    public final TextView tvSend;
    public final TextView tvBalance;
    public final TextView tvSlippageValue;
    public final TextView tvToNetwork;
    public final TextView tvToAmount;
    public final TextView tvToToken;
    public final TextView tvToAmountUsd;
    public final TextView tvUIAmountError;
    /** The amount field under the name the amount watcher reads. */
    public final EditText amountEdit;
    /** The slippage value text under the name the slippage dialog's callback writes. */
    public final TextView titleView;
    public final EditText a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final AppCompatImageView f;
    public final AppCompatImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final MaterialCardView k;
    public final MaterialCardView l;
    public final FrameLayout m;
    public final RelativeLayout n;
    public final RelativeLayout o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;
    public final TextView B;
    public final TextView C;
    protected BridgeData fromData;
    protected BridgeData toData;
    protected Context context;

    protected PNBridgeBinding(Object _bindingComponent, View _root, EditText amountInput, AppCompatImageView ivClose, AppCompatImageView fromChainIcon, AppCompatImageView fromTokenIcon, AppCompatImageView ivSlippageTip, AppCompatImageView toChainIcon, AppCompatImageView toTokenIcon, LinearLayout llFromToken, LinearLayout llSlippageChoice, LinearLayout llToToken, MaterialCardView mcvApporve, MaterialCardView mcvSend, FrameLayout mlFromTokenCard, RelativeLayout rlFromNetwork, RelativeLayout rlToNetwork, TextView tvApproveToken, TextView tvFromNetwork, TextView tvFromToken, TextView tvFromTokenUsd, TextView tvHistory, TextView tvNetworkFeeValue, TextView tvSend, TextView tvBalance, TextView tvSlippageValue, TextView tvToNetwork, TextView tvToAmount, TextView tvToToken, TextView tvToAmountUsd, TextView tvUIAmountError) {
        super(_bindingComponent, _root, amountInput, tvUIAmountError, tvFromTokenUsd);
        this.amountInput = amountInput;
        this.ivClose = ivClose;
        this.fromChainIcon = fromChainIcon;
        this.fromTokenIcon = fromTokenIcon;
        this.ivSlippageTip = ivSlippageTip;
        this.toChainIcon = toChainIcon;
        this.toTokenIcon = toTokenIcon;
        this.llFromToken = llFromToken;
        this.llSlippageChoice = llSlippageChoice;
        this.llToToken = llToToken;
        this.mcvApporve = mcvApporve;
        this.mcvSend = mcvSend;
        this.mlFromTokenCard = mlFromTokenCard;
        this.rlFromNetwork = rlFromNetwork;
        this.rlToNetwork = rlToNetwork;
        this.tvApproveToken = tvApproveToken;
        this.tvFromNetwork = tvFromNetwork;
        this.tvFromToken = tvFromToken;
        this.tvFromTokenUsd = tvFromTokenUsd;
        this.tvHistory = tvHistory;
        this.tvNetworkFeeValue = tvNetworkFeeValue;
        this.tvSend = tvSend;
        this.tvBalance = tvBalance;
        this.tvSlippageValue = tvSlippageValue;
        this.tvToNetwork = tvToNetwork;
        this.tvToAmount = tvToAmount;
        this.tvToToken = tvToToken;
        this.tvToAmountUsd = tvToAmountUsd;
        this.tvUIAmountError = tvUIAmountError;
        this.amountEdit = amountInput;
        this.titleView = tvSlippageValue;
        this.a = amountInput;
        this.b = ivClose;
        this.c = fromChainIcon;
        this.d = fromTokenIcon;
        this.e = ivSlippageTip;
        this.f = toChainIcon;
        this.g = toTokenIcon;
        this.h = llFromToken;
        this.i = llSlippageChoice;
        this.j = llToToken;
        this.k = mcvApporve;
        this.l = mcvSend;
        this.m = mlFromTokenCard;
        this.n = rlFromNetwork;
        this.o = rlToNetwork;
        this.p = tvApproveToken;
        this.q = tvFromNetwork;
        this.r = tvFromToken;
        this.s = tvFromTokenUsd;
        this.t = tvHistory;
        this.u = tvNetworkFeeValue;
        this.v = tvSend;
        this.w = tvBalance;
        this.x = tvSlippageValue;
        this.y = tvToNetwork;
        this.z = tvToAmount;
        this.A = tvToToken;
        this.B = tvToAmountUsd;
        this.C = tvUIAmountError;
    }

    public abstract void setFromData(BridgeData fromData);

    public abstract void setToData(BridgeData toData);

    public abstract void setContext(Context context);

    public BridgeData getFromData() {
        return fromData;
    }

    public BridgeData getToData() {
        return toData;
    }

    public Context getContext() {
        return context;
    }

    /** setFromData under the screen's name. */
    public final void a(BridgeData fromData) {
        setFromData(fromData);
    }

    /** setToData under the screen's name. */
    public final void b(BridgeData toData) {
        setToData(toData);
    }

    /** setContext under the screen's name. */
    public final void a(Context context) {
        setContext(context);
    }
}
