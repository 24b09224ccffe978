/*
 * Data binding for a dialog with a close icon and cancel and deploy buttons. It passes the
 * inflated views to the parent binding's fields. It binds no values: executeBindings only clears
 * the dirty flag, and setVariable accepts id 7 without storing anything. Dirty state is a single
 * long guarded by the instance lock. invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports true until executeBindings clears it.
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

public final class DeployDialogBinding extends ButtonPairBinding {
    /**
     * Maps view ids to the array slots that mapBindings fills. The constructor casts by the same
     * indices, so a change here must be matched there. Slot 0 is the root frame and slot 1 a
     * tagged image view.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        (viewIdMap = (sparseIntArray = new SparseIntArray())).put(R.id.close, 2);
        sparseIntArray.put(R.id.btCancel, 3);
        sparseIntArray.put(R.id.btDeploy, 4);
    }

    public DeployDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the size of the slot array: the highest mapped index, 4, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private DeployDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton)objArr[3], (AppCompatButton)objArr[4], (AppCompatImageView)objArr[2]);
        Object tag = objArr[1];
        if (tag != null) {
            ImageView imageView = (ImageView)(View)tag;
        }
        ((FrameLayout)objArr[0]).setTag((Object)null);
        // The root frame's tag is cleared first, and setRootTag then marks the view with this
        // binding.
        setRootTag(view);
        // Sets the dirty flag so the first frame runs executeBindings.
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        if (7 != variableId) {
            return false;
        }
        String value = (String)obj;
        return true;
    }
}
