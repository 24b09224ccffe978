/*
 * Binds the centred empty-state view. setTips keeps the string in noRecordsTips, sets dirty bit 1
 * and notifies id 15, and executeBindings later copies it into tvNoRecordTips. Bit 2 comes only
 * from invalidateAll. Id 15 is the only variable setVariable accepts, and it forwards to setTips,
 * so both paths behave alike.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for pn_view_no_record_center: the container at slot 0 and the bound tips text at slot 1.
 */
public final class PnViewNoRecordCenterBinding extends IncludedLayoutBinding {

    /**
     * Bit 1 means the tips changed, bit 2 a full rebind; the constructor's invalidateAll replaces
     * -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public PnViewNoRecordCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots found by layout tags alone: the container, then the tips text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PnViewNoRecordCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.tvNoRecordTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTips(String tips) {
        this.noRecordsTips = tips;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setTips((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so a setTips during the pass is kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null value leaves the current text untouched; for example, setTips(null) after a
        // message keeps that message on screen.
        String tips = this.noRecordsTips;
        // Until tips are set the layout's own text stays.
        if ((dirtyFlags & 3) != 0 && tips != null) {
            TextViewBindingAdapter.setText(this.tvNoRecordTips, tips);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, which costs nothing since bit 2 also passes the
            // dirty test.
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
