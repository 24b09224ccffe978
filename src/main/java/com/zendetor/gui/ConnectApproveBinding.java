/*
 * Holds the connect approval sheet's views as final fields that a subclass supplies once. Sheet
 * code fills in the site's icon and url and the account's name, address and identicon, and handles
 * the cancel, connect and close controls.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the connect approval sheet (pn_fragment_connect_approve): the site icon and url,
 * the account with its identicon and address, cancel and connect.
 */
public abstract class ConnectApproveBinding extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView ivClose;
    public final ImageView icon;
    /**
     * The identicon drawn from the account address shown beside tvWalletName and tvAddress.
     */
    public final BlockiesIdenticon addressView;
    public final TextView tvWalletName;
    public final TextView tvAddress;
    public final TextView tvUrl;

    protected ConnectApproveBinding(Object _bindingComponent, View _root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView ivClose, ImageView icon, BlockiesIdenticon addressView, TextView tvWalletName, TextView tvAddress, TextView tvUrl) {
        // This layout has no observable local fields, so the data binding base is given a count of
        // zero.
        super(_bindingComponent, _root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.ivClose = ivClose;
        this.icon = icon;
        this.addressView = addressView;
        this.tvWalletName = tvWalletName;
        this.tvAddress = tvAddress;
        this.tvUrl = tvUrl;
    }
}
