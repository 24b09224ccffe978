/*
 * Binding for a RelativeLayout with one TextView whose text is the bound title. Setting the title
 * sets bit 1 and asks for a rebind, invalidateAll sets bit 2, and executeBindings copies the title
 * into the label when either bit is set, then clears both.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TokenSymbolBinding extends WalletSearchTokenTitleBinding {

    public final TextView label;
    public long dirtyFlags;

    public TokenSymbolBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        // There is no id map: the label is found only by its binding tag, as slot 1 next to the
        // root in slot 0.
        Object[] objArrMapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        RelativeLayout relativeLayout = (RelativeLayout) objArrMapBindings[0];
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArrMapBindings[1];
        this.label = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.zendetor.gui.WalletSearchTokenTitleBinding
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 19 is the property id for the title here, the same id that setVariable accepts.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        // Mask 3 covers both bits: after setTitle the flags are 1 and 1 & 3 is 1, so the text is
        // set; after invalidateAll they are 2 and 2 & 3 is 2, so the text is set too.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (19 != i) {
            return false;
        }
        setTitle((String) obj);
        return true;
    }
}
