/*
 * Data-binding holder that exposes four views of one layout as public final fields: a button, an
 * icon image, a frame container and a linear root. Callers use these views directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonLayoutBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    public final FrameLayout containerFrame;
    public final LinearLayout rootLayout;

    public ActionButtonLayoutBinding(
            Object component,
            View view,
            AppCompatButton actionButton,
            AppCompatImageView iconImage,
            FrameLayout containerFrame,
            LinearLayout rootLayout
    ) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so no
        // observable change triggers a rebind here.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.containerFrame = containerFrame;
        this.rootLayout = rootLayout;
    }
}
