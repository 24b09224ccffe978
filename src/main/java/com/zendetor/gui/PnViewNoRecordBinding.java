/*
 * Binds the empty-list row. setText stores the string, sets dirty bit 1 and notifies id 16, and
 * the next executeBindings writes it into the text view; invalidateAll sets bit 2 instead.
 * setVariable routes id 16 to setText, so the text can be set either directly or by variable id.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for pn_view_no_record: the row container at slot 0 and the bound text at slot 1.
 */
public final class PnViewNoRecordBinding extends RowTextBinding {

    /**
     * Bit 1 means the text changed, bit 2 a full rebind; the constructor's invalidateAll replaces
     * -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public PnViewNoRecordBinding(DataBindingComponent bindingComponent, View root) {
        // No id map: both slots, the row container and the text, come from the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PnViewNoRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.rowContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            // A value that is not a String makes the cast throw ClassCastException.
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null text never clears the view. For example, setText(null) after "No data" leaves
        // flags 1 and text null, so "No data" stays.
        String text = this.mText;
        // Until a text is set the layout's own text stays.
        if ((dirtyFlags & 3) != 0 && text != null) {
            TextViewBindingAdapter.setText(this.text, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
