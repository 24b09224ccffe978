/*
 * Holds the switch-chain sheet's views as final fields, set once by the protected constructor, so
 * a concrete subclass hands in each inflated view and screen code reads them directly. The
 * superclass is told of zero observable fields, so no field here rebinds itself when data changes.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the switch-chain sheet (pn_fragment_connect_switch_chain): the site icon and host,
 * the from and to chains, cancel and confirm.
 */
public abstract class BaseConnectSiteBinding extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView close;
    public final ImageView icon;
    public final ImageView ivFromChain;
    public final ImageView ivToChain;
    public final TextView tvFromChain;
    public final TextView tvToChain;
    public final TextView tvHost;

    /**
     * Each argument goes into the field of the same name. Three ImageView and three TextView slots
     * sit side by side, so a swapped pair still compiles and a caller must keep this order.
     */
    protected BaseConnectSiteBinding(Object _bindingComponent, View _root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView close, ImageView icon, ImageView ivFromChain, ImageView ivToChain, TextView tvFromChain, TextView tvToChain, TextView tvHost) {
        super(_bindingComponent, _root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.close = close;
        this.icon = icon;
        this.ivFromChain = ivFromChain;
        this.ivToChain = ivToChain;
        this.tvFromChain = tvFromChain;
        this.tvToChain = tvToChain;
        this.tvHost = tvHost;
    }
}
