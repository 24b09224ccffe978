/*
 * Keeps the rename sheet's views for a data-binding subclass, which inflates the layout and hands
 * each view to the constructor. The class adds no behaviour beyond holding these references, and
 * it declares no bound variables.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the rename sheet.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatImageView close;
    /**
     * The wallet name is read from this AppCompatEditText itself; this class has no variable that
     * mirrors its text.
     */
    public final AppCompatEditText etWalletName;
    public final FrameLayout rootLayout;
    public final MaterialCardView mcvConfirm;

    public ViewBindingBase(Object bindingComponent, View root, AppCompatButton btnCancel, AppCompatImageView close, AppCompatEditText etWalletName, FrameLayout rootLayout, MaterialCardView mcvConfirm) {
        // The 0 is ViewDataBinding's local-field count, so this binding observes no observable
        // fields of its own.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.close = close;
        this.etWalletName = etWalletName;
        this.rootLayout = rootLayout;
        this.mcvConfirm = mcvConfirm;
    }
}
