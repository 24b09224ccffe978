/*
 * Binds a dialog layout's two buttons and close image. A three-entry id table and a five-slot
 * mapBindings pass supply the views the base class receives. The only state is dirtyFlags:
 * invalidateAll sets it to 2 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class DeleteDialogBinding extends DeleteDialogBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 4 come from ids; slot 1 has no entry here, and slot 0 is the root frame.
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.btCancel, 3);
        sparseIntArray.put(R.id.btDelete, 4);
    }

    public DeleteDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DeleteDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The buttons come from slots 3 and 4 and the close image from slot 2, in the base
        // constructor's order.
        super(component, view,
            (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[4],
            (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1;
        // Slot 1 can be null, so it is cast only after a check and then left unused.
        Object boundImage = bindings[1];
        if (boundImage != null) {
            ImageView imageView = (ImageView) boundImage;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // After construction the binding is pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted. The value must be a String, or the cast throws
        // ClassCastException. It is then dropped without being stored or marking the binding
        // dirty.
        if (7 != variableId) {
            return false;
        }
        String tip = (String) variable;
        return true;
    }
}
