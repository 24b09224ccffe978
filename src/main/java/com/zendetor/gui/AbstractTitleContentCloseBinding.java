/*
 * Abstract data-binding base that keeps final references to the five views of the swap tips
 * dialog. They are set once in the constructor, so a subclass or the dialog reaches each view
 * without a lookup.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the swap tips dialog (pn_fragment_swap_tips_dialog): title, content, the close icon
 * and the close button.
 */
public abstract class AbstractTitleContentCloseBinding extends ViewDataBinding {
    public final AppCompatButton btClose;
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    public final TextView tvContent;
    public final TextView tvTitle;

    public AbstractTitleContentCloseBinding(Object bindingComponent, View root, AppCompatButton btClose, AppCompatImageView close, FrameLayout rootLayout, TextView tvContent, TextView tvTitle) {
        // No observable local fields are registered, so changes to bound objects never trigger a
        // rebind through this base.
        super(bindingComponent, root, 0);
        this.btClose = btClose;
        this.close = close;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
