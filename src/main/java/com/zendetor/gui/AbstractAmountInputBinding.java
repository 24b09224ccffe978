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
public abstract class AbstractAmountInputBinding extends ViewDataBinding {
    public final TextView amount;
    public final AppCompatEditText etUiAmount;
    public final ImageView ivIcon;
    public final TextView symbol;
    public final TextView tvMax;

    public AbstractAmountInputBinding(Object bindingComponent, View root, TextView amount, AppCompatEditText etUiAmount, ImageView ivIcon, TextView symbol, TextView tvMax) {
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.etUiAmount = etUiAmount;
        this.ivIcon = ivIcon;
        this.symbol = symbol;
        this.tvMax = tvMax;
    }
}
