/*
 * Binding base for a dialog layout with cancel and confirm buttons and a close icon, keeping
 * direct references to all three. The zero local field count means no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDataBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView closeIcon;

    public TwoButtonDataBinding(
        Object object,
        View contentView,
        AppCompatButton cancelButton,
        AppCompatButton confirmButton,
        AppCompatImageView closeIcon
    ) {
        super(object, contentView, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }
}
