/*
 * Binds the bridge swap screen: two BridgeData variables for the source and destination sides plus
 * a Context drive chain and token icons, network and token names, amounts, the max label and the
 * balance. Each setter stores its value, sets its own dirty bit, notifies the property id and
 * requests a rebind; executeBindings later snapshots and clears the bits and updates only the
 * views whose masks intersect them. invalidateAll marks bit 32, which every mask includes, so a
 * full rebind also attaches the amount text watcher.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.DecimalFormat;

public final class SwapTokenBinding extends PNBridgeBinding {

    /**
     * Max label from slot 3, held here rather than in the parent; shown only while the from side
     * has token data.
     */
    public final TextView tvMax;
    /**
     * Dirty bits are 4 fromData, 8 toData, 16 context and 32 full invalidation. Starts at -1 so
     * every bit reads as dirty until the constructor's invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1;
    /**
     * Created once per binding and attached to amountInput on each full rebind.
     */
    public final AmountChangeListener amountWatcher = new AmountChangeListener(this);

    /**
     * Maps each view id without a binding expression to its slot in the array mapBindings fills;
     * slots below 16 are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 16);
        VIEW_IDS.put(R.id.ivClose, 17);
        VIEW_IDS.put(R.id.tvTitle, 18);
        VIEW_IDS.put(R.id.tvHistory, 19);
        VIEW_IDS.put(R.id.rlFromNetwork, 20);
        VIEW_IDS.put(R.id.ivFromNetworkForward, 21);
        VIEW_IDS.put(R.id.tvFromTokenUsd, 22);
        VIEW_IDS.put(R.id.llFromToken, 23);
        VIEW_IDS.put(R.id.tvUIAmountError, 24);
        VIEW_IDS.put(R.id.rlToNetwork, 25);
        VIEW_IDS.put(R.id.ivForward, 26);
        VIEW_IDS.put(R.id.mcvAmount, 27);
        VIEW_IDS.put(R.id.llToToken, 28);
        VIEW_IDS.put(R.id.llFee, 29);
        VIEW_IDS.put(R.id.tvSlippage, 30);
        VIEW_IDS.put(R.id.ivSlippageTip, 31);
        VIEW_IDS.put(R.id.llSlippageChoice, 32);
        VIEW_IDS.put(R.id.tvSlippageValue, 33);
        VIEW_IDS.put(R.id.imageView, 34);
        VIEW_IDS.put(R.id.tvNetworkFee, 35);
        VIEW_IDS.put(R.id.tvNetworkFeeValue, 36);
        VIEW_IDS.put(R.id.groupNetworkFee, 37);
        VIEW_IDS.put(R.id.tv_total, 38);
        VIEW_IDS.put(R.id.tvTotalUsdMax, 39);
        VIEW_IDS.put(R.id.clGasFeeTotal, 40);
        VIEW_IDS.put(R.id.tv_total_amount, 41);
        VIEW_IDS.put(R.id.tv_total_amount_max, 42);
        VIEW_IDS.put(R.id.mcvApporve, 43);
        VIEW_IDS.put(R.id.tvApproveToken, 44);
        VIEW_IDS.put(R.id.lottieLoading, 45);
        VIEW_IDS.put(R.id.mcvSend, 46);
        VIEW_IDS.put(R.id.bottomLayout, 47);
        VIEW_IDS.put(R.id.tvSend, 48);
    }

    public SwapTokenBinding(DataBindingComponent dataBindingComponent, View view) {
        // 49 is the slot count, one more than the highest slot, 48, in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 49, null, VIEW_IDS));
    }

    private SwapTokenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indexes must follow the parent constructor's parameter order; a wrong index
        // gives a ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, (EditText) objArr[5], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[31], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[12], (LinearLayout) objArr[23], (LinearLayout) objArr[32], (LinearLayout) objArr[28], (MaterialCardView) objArr[43], (MaterialCardView) objArr[46], (FrameLayout) objArr[14], (RelativeLayout) objArr[20], (RelativeLayout) objArr[25], (TextView) objArr[44], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[22], (TextView) objArr[19], (TextView) objArr[36], (TextView) objArr[48], (TextView) objArr[4], (TextView) objArr[33], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[13], (TextView) objArr[11], (TextView) objArr[24]);
        // Clears the tags of the views carrying binding expressions, after mapBindings has used
        // them to find those views.
        this.amountInput.setTag(null);
        this.fromChainIcon.setTag(null);
        this.fromTokenIcon.setTag(null);
        this.toChainIcon.setTag(null);
        this.toTokenIcon.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[15];
        this.tvMax = (TextView) objArr[3];
        this.tvMax.setTag(null);
        this.mlFromTokenCard.setTag(null);
        this.tvFromNetwork.setTag(null);
        this.tvFromToken.setTag(null);
        this.tvBalance.setTag(null);
        this.tvToNetwork.setTag(null);
        this.tvToAmount.setTag(null);
        this.tvToToken.setTag(null);
        this.tvToAmountUsd.setTag(null);
        setRootTag(view);
        // Schedules the first full rebind so the watcher is attached and every view is filled.
        invalidateAll();
    }

    @Override
    public final void setFromData(BridgeData bridgeData) {
        this.fromData = bridgeData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setToData(BridgeData bridgeData) {
        this.toData = bridgeData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshots and clears the bits under the lock so a setter firing during the update marks
        // a fresh rebind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BridgeData bridgeData = this.fromData;
        BridgeData bridgeData2 = this.toData;
        Context context = this.context;
        // Mask 52 is fromData, context or full invalidation, since from-side names depend on the
        // context. Example: after setContext alone j is 16, so fromDirty and toDirty are both 16
        // while j & 36 and j & 40 are zero, and only the four network and token name views are
        // rewritten.
        long fromDirty = 52 & j;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates;
        String fromUiAmount;
        // Amount and rate data are read only when fromData itself or a full invalidation is dirty;
        // a null fromData leaves both null so the views are cleared.
        if (fromDirty != 0 && (j & 36) != 0 && bridgeData != null) {
            tokenInfoJoinSplTokenRates = bridgeData.getTokenInfoJoinSplTokenRates();
            fromUiAmount = bridgeData.getUiAmount();
        } else {
            tokenInfoJoinSplTokenRates = null;
            fromUiAmount = null;
        }
        // Mask 56 is toData, context or full invalidation.
        long toDirty = 56 & j;
        String toUiAmount;
        String toUiAmountUsd;
        if (toDirty != 0 && (j & 40) != 0 && bridgeData2 != null) {
            toUiAmount = bridgeData2.getUiAmount();
            toUiAmountUsd = bridgeData2.getUiAmountUsd();
        } else {
            toUiAmount = null;
            toUiAmountUsd = null;
        }
        String fromTokenName;
        String toNetworkName;
        String toTokenName;
        String fromNetworkName;
        // 60 covers bits 4, 8, 16 and 32, so names are resolved whenever anything they depend on
        // has changed.
        if ((j & 60) != 0) {
            if (toDirty != 0 && bridgeData2 != null) {
                toNetworkName = bridgeData2.getNetworkName(context);
                toTokenName = bridgeData2.getTokenName(context);
            } else {
                toNetworkName = null;
                toTokenName = null;
            }
            if (fromDirty != 0 && bridgeData != null) {
                fromNetworkName = bridgeData.getNetworkName(context);
                fromTokenName = bridgeData.getTokenName(context);
            } else {
                fromTokenName = null;
                fromNetworkName = null;
            }
        } else {
            fromTokenName = null;
            toNetworkName = null;
            toTokenName = null;
            fromNetworkName = null;
        }
        // Mask 36 is fromData or full invalidation. Example: setFromData alone gives j = 4, so
        // this block and the from names run while the watcher and to-side blocks under 32 and 40
        // are skipped.
        if ((36 & j) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, fromUiAmount);
            TokenIconBinder.bindChainIcon(this.fromChainIcon, bridgeData);
            TokenIconBinder.bindTokenIcon(this.fromTokenIcon, bridgeData);
            TextView maxView = this.tvMax;
            Intrinsics.checkNotNullParameter(maxView, "tv");
            // With no token data the max label is hidden and its text reset to the max string plus
            // a space; with data it is only made visible and keeps its current text.
            if (tokenInfoJoinSplTokenRates == null) {
                maxView.setText(maxView.getContext().getString(R.string.pn_max) + " ");
                maxView.setVisibility(View.GONE);
            } else {
                maxView.setVisibility(View.VISIBLE);
            }
            TextView balanceView = this.tvBalance;
            Intrinsics.checkNotNullParameter(balanceView, "tv");
            if (tokenInfoJoinSplTokenRates == null) {
                balanceView.setVisibility(View.GONE);
            } else {
                balanceView.setVisibility(View.VISIBLE);
                TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                // Throws if the joined record carries no TokenInfo, so fromData with rates but no
                // token info fails here.
                Intrinsics.checkNotNull(tokenInfo);
                DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                // The balance uses the token's decimals and its display symbol, prefixed with a
                // space.
                balanceView.setText(AmountFormatter.formatBalance(tokenInfoJoinSplTokenRates, " " + TokenInfoKt.tokenDisplaySymbol(tokenInfo), tokenInfo.getDecimals()));
            }
        }
        if ((32 & j) != 0) {
            // Swap the text watcher tracked on the amount input for the current one.
            EditText editText = this.amountInput;
            AmountChangeListener listener = this.amountWatcher;
            // The listener goes in the last parameter, the inverse-binding callback fired on text
            // changes; the three null callbacks add no before, on or after hooks.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, listener);
        }
        // Mask 40 is toData or full invalidation.
        if ((j & 40) != 0) {
            TokenIconBinder.bindChainIcon(this.toChainIcon, bridgeData2);
            TokenIconBinder.bindTokenIcon(this.toTokenIcon, bridgeData2);
            TextViewBindingAdapter.setText(this.tvToAmount, toUiAmount);
            TextViewBindingAdapter.setText(this.tvToAmountUsd, toUiAmountUsd);
        }
        // Applies the names resolved above under the same mask.
        if (fromDirty != 0) {
            TextViewBindingAdapter.setText(this.tvFromNetwork, fromNetworkName);
            TextViewBindingAdapter.setText(this.tvFromToken, fromTokenName);
        }
        if (toDirty != 0) {
            TextViewBindingAdapter.setText(this.tvToNetwork, toNetworkName);
            TextViewBindingAdapter.setText(this.tvToToken, toTokenName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Routes each variable id to its setter and returns false for any id this layout does not
     * declare, so the caller can tell the variable is unknown here.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (9 == i) {
            Boolean value = (Boolean) obj;
            return true;
        }
        if (12 == i) {
            Boolean value = (Boolean) obj;
            return true;
        }
        if (5 == i) {
            setFromData((BridgeData) obj);
            return true;
        }
        if (20 == i) {
            setToData((BridgeData) obj);
            return true;
        }
        if (4 != i) {
            return false;
        }
        setContext((Context) obj);
        return true;
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
