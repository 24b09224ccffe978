/*
 * Holds the views of a simple two-button dialog as final fields that a subclass supplies once.
 * Dialog code sets the title and content text and attaches click handling to the agree and cancel
 * cards and the close icon.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the plain dialog (pn_dialog_normal): title, content, cancel and agree cards.
 */
public abstract class CardDialogBindingBase extends ViewDataBinding {
    public final MaterialCardView btnAgree;
    public final MaterialCardView btnCancel;
    public final TextView content;
    public final AppCompatImageView ivClose;
    public final TextView title;

    protected CardDialogBindingBase(Object _bindingComponent, View _root, MaterialCardView btnAgree, MaterialCardView btnCancel, TextView content, AppCompatImageView ivClose, TextView title) {
        // This layout has no observable local fields, so the data binding base is given a count of
        // zero.
        super(_bindingComponent, _root, 0);
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.content = content;
        this.ivClose = ivClose;
        this.title = title;
    }
}
