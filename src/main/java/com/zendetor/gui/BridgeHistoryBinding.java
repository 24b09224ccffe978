/*
 * Gives one bridge-history row its ten views as final fields, set once by the public constructor,
 * so row code can fill the source and target sides, the status and the time directly. The
 * superclass is given no observable fields, so the row is filled by calls on these views, not by
 * bound variables.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one bridge-history row (pn_item_bridge_history): source and target chain and token
 * icons, symbols and amounts, the status and the time.
 */
public abstract class BridgeHistoryBinding extends ViewDataBinding {
    public final ImageView ivFromChain;
    public final ImageView ivFromToken;
    public final ImageView ivToChain;
    public final ImageView ivToToken;
    public final TextView tvFromSymbol;
    public final TextView tvFromAmount;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvToSymbol;
    public final TextView tvToAmount;

    /**
     * Four ImageView and six TextView arguments come in a row, so a swapped pair still compiles;
     * the order must match the parameter names.
     */
    public BridgeHistoryBinding(Object bindingComponent, View root, ImageView ivFromChain, ImageView ivFromToken, ImageView ivToChain, ImageView ivToToken, TextView tvFromSymbol, TextView tvFromAmount, TextView tvStatus, TextView tvTime, TextView tvToSymbol, TextView tvToAmount) {
        super(bindingComponent, root, 0);
        this.ivFromChain = ivFromChain;
        this.ivFromToken = ivFromToken;
        this.ivToChain = ivToChain;
        this.ivToToken = ivToToken;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromAmount = tvFromAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvToSymbol = tvToSymbol;
        this.tvToAmount = tvToAmount;
    }
}
