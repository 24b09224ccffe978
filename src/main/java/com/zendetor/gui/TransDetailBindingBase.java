/*
 * Keeps the bridge record detail's views in final fields, filled once by a protected constructor
 * that only subclasses can call. The from and to sides mirror each other, with a chain icon, token
 * icon, symbol, amount and address for each. The two transaction rows each pair a label with a
 * value text. No data variable is declared, so any filling of these views happens outside this
 * base.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the bridge record detail (pn_activity_bridge_history_detail): the close and
 * query icons, status and time, the from and to token rows with their chains, amounts and
 * addresses, and the two transaction rows. TransDetailBindingImpl maps the views.
 */
public abstract class TransDetailBindingBase extends ViewDataBinding {
    /**
     * All twenty view references are final and set only in the constructor, so they never change
     * after the binding is built.
     */
    public final AppCompatImageView ivClose;
    public final ImageView ivFromChain;
    public final ImageView ivFromToken;
    public final AppCompatImageView ivQueryDetail;
    public final ImageView ivToChain;
    public final ImageView ivToToken;
    public final TextView tvFrom;
    public final TextView tvFromAddress;
    public final TextView tvFromSymbol;
    public final TextView tvFromUIAmount;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTo;
    public final TextView tvToAddress;
    public final TextView tvToSymbol;
    public final TextView tvToUiAmount;
    public final TextView tvTx1;
    public final TextView tvTx1Value;
    public final TextView tvTx2;
    public final TextView tvTx2Value;

    /**
     * Protected, so the base is built only through a subclass, which passes each view in this
     * parameter order.
     */
    protected TransDetailBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivClose, ImageView ivFromChain, ImageView ivFromToken, AppCompatImageView ivQueryDetail, ImageView ivToChain, ImageView ivToToken, TextView tvFrom, TextView tvFromAddress, TextView tvFromSymbol, TextView tvFromUIAmount, TextView tvStatus, TextView tvTime, TextView tvTo, TextView tvToAddress, TextView tvToSymbol, TextView tvToUiAmount, TextView tvTx1, TextView tvTx1Value, TextView tvTx2, TextView tvTx2Value) {
        // Zero local observable fields, so this base tracks no observable data by itself and views
        // change only when other code writes to them.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivFromChain = ivFromChain;
        this.ivFromToken = ivFromToken;
        this.ivQueryDetail = ivQueryDetail;
        this.ivToChain = ivToChain;
        this.ivToToken = ivToToken;
        this.tvFrom = tvFrom;
        this.tvFromAddress = tvFromAddress;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromUIAmount = tvFromUIAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTo = tvTo;
        this.tvToAddress = tvToAddress;
        this.tvToSymbol = tvToSymbol;
        this.tvToUiAmount = tvToUiAmount;
        this.tvTx1 = tvTx1;
        this.tvTx1Value = tvTx1Value;
        this.tvTx2 = tvTx2;
        this.tvTx2Value = tvTx2Value;
    }
}
