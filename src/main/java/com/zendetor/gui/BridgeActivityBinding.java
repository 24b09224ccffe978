package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The bridge screen's amount row (pn_activity_bridge) as its amount watcher reads it: the amount
 * typed, the insufficient-balance note and the amount's fiat value.
 */
public abstract class BridgeActivityBinding extends ViewDataBinding {
    public final EditText etFromTokenAmount;
    public final TextView tvInsufficientBalance;
    public final TextView tvFiatValue;

    protected BridgeActivityBinding(Object bindingComponent, View root, EditText etFromTokenAmount, TextView tvInsufficientBalance, TextView tvFiatValue) {
        super(bindingComponent, root, 0);
        this.etFromTokenAmount = etFromTokenAmount;
        this.tvInsufficientBalance = tvInsufficientBalance;
        this.tvFiatValue = tvFiatValue;
    }
}
