/*
 * Abstract data binding for a layout with two text buttons and an icon button, holding the three
 * views as final fields for subclasses and callers.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconButton;

    public ButtonPairBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView iconButton) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
    }
}
