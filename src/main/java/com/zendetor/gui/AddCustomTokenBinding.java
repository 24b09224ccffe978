/*
 * Abstract data-binding base for the add-custom-token screen. It keeps final references to the
 * entry fields, preview views and buttons, plus two bindable variables. Their getters read
 * protected fields, while the setters are left to the generated subclass, which decides how a new
 * value reaches the views.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the add-custom-token screen (pn_activity_add_custom_token): the address, symbol
 * and decimals fields, the token preview (icon, name, amount) and next. Variables: the token image
 * address (imageUrl) and the loading view model.
 */
public abstract class AddCustomTokenBinding extends ViewDataBinding {
    public final EditText etAddress;
    /**
     * Symbol and decimals are EditText despite their tv prefix, so the screen can write looked-up
     * values into them or clear them with setText.
     */
    public final EditText tvDecimals;
    public final EditText tvSymbol;
    public final AppCompatImageView btnBack;
    public final ImageView ivToken;
    public final MaterialCardView btnNext;
    public final TextView tvAddressError;
    public final TextView tvName;
    public final TextView tvAmount;

    protected AddCustomTokenBinding(Object _bindingComponent, View _root, EditText etAddress, EditText tvDecimals, EditText tvSymbol, AppCompatImageView btnBack, ImageView ivToken, MaterialCardView btnNext, TextView tvAddressError, TextView tvName, TextView tvAmount) {
        // One observable local field slot is reserved, unlike the other bases here that pass zero,
        // so the subclass can register one bound object for change tracking.
        super(_bindingComponent, _root, 1);
        this.etAddress = etAddress;
        this.tvDecimals = tvDecimals;
        this.tvSymbol = tvSymbol;
        this.btnBack = btnBack;
        this.ivToken = ivToken;
        this.btnNext = btnNext;
        this.tvAddressError = tvAddressError;
        this.tvName = tvName;
        this.tvAmount = tvAmount;
    }

    /**
     * Read by getAddress and assigned only by a subclass, so it stays null until the subclass sets
     * it.
     */
    protected String address;
    protected LoadingStateViewModel viewModel;

    public String getAddress() {
        return address;
    }

    public LoadingStateViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAddress(String address);

    public abstract void setViewModel(LoadingStateViewModel viewModel);
}
