/*
 * Abstract data-binding base for the new/edit address screen. It stores final references to the
 * buttons, the name and address inputs, the cards around them and the error and tip texts, so
 * screen code reaches views without lookups. The constructor only assigns what the generated
 * subclass passes in, and no variables or observers are declared here.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.EditText;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the new/edit address screen.
 */
public abstract class ActivityDataBindingBase extends ViewDataBinding {
    public final AppCompatButton btDelete;
    public final EditText etAddress;
    public final EditText etName;
    public final AppCompatImageView ivClose;
    public final ImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvName;
    public final MaterialCardView mcvSave;
    /**
     * The error and the tip are separate views, so an error line and a hint can be shown or hidden
     * independently.
     */
    public final TextView tvAddressError;
    public final TextView tvAddressTips;
    public final TextView tvTitle;

    public ActivityDataBindingBase(Object bindingComponent, View root, AppCompatButton btDelete, EditText etAddress, EditText etName, AppCompatImageView ivClose, ImageView ivIcon, AppCompatImageView ivScan, MaterialCardView mcvAddress, MaterialCardView mcvName, MaterialCardView mcvSave, TextView tvAddressError, TextView tvAddressTips, TextView tvTitle) {
        // Zero observable local fields: the base tracks no bound data.
        super(bindingComponent, root, 0);
        this.btDelete = btDelete;
        this.etAddress = etAddress;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.mcvAddress = mcvAddress;
        this.mcvName = mcvName;
        this.mcvSave = mcvSave;
        this.tvAddressError = tvAddressError;
        this.tvAddressTips = tvAddressTips;
        this.tvTitle = tvTitle;
    }
}
