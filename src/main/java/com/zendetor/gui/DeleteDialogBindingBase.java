/*
 * Keeps the cancel, confirm and close views of one bound layout as final fields, filled once by
 * the constructor from whatever subclass inflates it. The superclass is given zero local fields,
 * so nothing here is observed for changes.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete-key confirmation.
 */
public abstract class DeleteDialogBindingBase extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView closeIcon;

    public DeleteDialogBindingBase(Object bindingComponent, View root, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatImageView closeIcon) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }
}
