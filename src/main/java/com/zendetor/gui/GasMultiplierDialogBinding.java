/*
 * View binding for the choice dialog layout: it maps ten view slots into the fields of
 * SwapChoiceDialogBinding, clears the root tag and requests an initial rebind. It keeps no bound
 * variable, so executeBindings only resets the dirty flag and hasPendingBindings reports whether
 * that flag is set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class GasMultiplierDialogBinding extends SwapChoiceDialogBinding {
    /**
     * Layout id to slot index; slot 0 is the root and slot 1 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.radioGroup, 4);
        sparseIntArray.put(R.id.rb1, 5);
        sparseIntArray.put(R.id.rb2, 6);
        sparseIntArray.put(R.id.rb3, 7);
        sparseIntArray.put(R.id.rb4, 8);
        sparseIntArray.put(R.id.btContinue, 9);
    }

    public GasMultiplierDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array is built first so the private constructor can hand its entries to the
        // superclass call, which must come before any other statement.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private GasMultiplierDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot order: 9 continue button, 3 close icon, 0 root frame, 4 radio group, 5 to 8 the
        // four radio buttons in order.
        super(dataBindingComponent, view, (AppCompatButton) mapBindings[9], (AppCompatImageView) mapBindings[3],
                (FrameLayout) mapBindings[0], (RadioGroup) mapBindings[4], (RadioButton) mapBindings[5],
                (RadioButton) mapBindings[6], (RadioButton) mapBindings[7], (RadioButton) mapBindings[8]);
        this.mDirtyFlags = -1L;
        TextView title = (TextView) mapBindings[2];
        this.rootLayout.setTag(null);
        // Slot 1 may be null when the layout has no view for it, so the cast only happens when it
        // is present.
        Object icon = mapBindings[1];
        if (icon != null) {
            ImageView iconView = (ImageView) (View) icon;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is recognised; any other id returns false so the caller knows it was
        // not handled here.
        if (7 != i) {
            return false;
        }
        // The variable is accepted but not stored
        String value = (String) obj;
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i5) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
