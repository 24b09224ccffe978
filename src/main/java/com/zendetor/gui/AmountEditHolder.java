package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one NFT row of the batch-send choice (pn_item_batch_send_choice_nft): picture, name,
 * standard, the amount field with its minus and add buttons, and the most that can be sent.
 */
public abstract class AmountEditHolder extends ViewDataBinding {
    public final TextView tvMaxAmount;
    public final EditText etAmount;
    public final AppCompatImageView ivThreeD;
    public final ImageView ivIcon;
    public final TextView tvNftName;
    public final TextView tvAdd;
    public final TextView tvMinus;
    public final TextView tvStandard;

    public AmountEditHolder(Object bindingComponent, View root, TextView tvMaxAmount, EditText etAmount, AppCompatImageView ivThreeD, ImageView ivIcon, TextView tvNftName, TextView tvAdd, TextView tvMinus, TextView tvStandard) {
        super(bindingComponent, root, 0);
        this.tvMaxAmount = tvMaxAmount;
        this.etAmount = etAmount;
        this.ivThreeD = ivThreeD;
        this.ivIcon = ivIcon;
        this.tvNftName = tvNftName;
        this.tvAdd = tvAdd;
        this.tvMinus = tvMinus;
        this.tvStandard = tvStandard;
    }
}
