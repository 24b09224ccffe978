package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one token row of the batch-send choice (pn_item_batch_send_choice_token): icon,
 * symbol, balance, the amount field and its max button.
 */
public abstract class BatchSendTokenItemBinding extends ViewDataBinding {
    public final TextView tvValue;
    public final AppCompatEditText etAmount;
    public final ImageView ivIcon;
    public final TextView tvSymbol;
    public final TextView btMax;

    public BatchSendTokenItemBinding(Object bindingComponent, View root, TextView tvValue, AppCompatEditText etAmount, ImageView ivIcon, TextView tvSymbol, TextView btMax) {
        super(bindingComponent, root, 0);
        this.tvValue = tvValue;
        this.etAmount = etAmount;
        this.ivIcon = ivIcon;
        this.tvSymbol = tvSymbol;
        this.btMax = btMax;
    }
}
