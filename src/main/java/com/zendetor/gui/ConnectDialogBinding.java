/*
 * Data-binding implementation for the connect-approval layout. It places mapped views into the
 * base-class fields by slot index and tracks a single dirty flag. executeBindings does no view
 * work and only clears that flag. setVariable accepts variable id 7 without storing the value.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.BlockiesIdenticon;
import androidx.databinding.ViewDataBinding;

public final class ConnectDialogBinding extends ConnectApproveBinding {

    /**
     * Maps each view id to the slot that mapBindings fills. Slots 0 to 2 have no entry here, so
     * they are found by tag.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.icon, 4);
        sparseIntArray.put(R.id.tvWebSiteOrName, 5);
        sparseIntArray.put(R.id.mcvAddress, 6);
        sparseIntArray.put(R.id.ivAddressIcon, 7);
        sparseIntArray.put(R.id.tvAccount, 8);
        sparseIntArray.put(R.id.tvAddress, 9);
        sparseIntArray.put(R.id.btCancel, 10);
        sparseIntArray.put(R.id.btConnect, 11);
    }

    public ConnectDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        // 12 is the slot count, one more than the highest mapped index of 11.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIds));
    }

    private ConnectDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the base class's parameter order, not in index order; for example
        // btCancel (slot 10) comes first and the close view (slot 3) comes third.
        super(dataBindingComponent, view, (AppCompatButton) objArr[10], (AppCompatButton) objArr[11], (AppCompatImageView) objArr[3], (ImageView) objArr[4], (BlockiesIdenticon) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[5]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[6];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        // Links this binding to the root so that data-binding lookups on that view find it.
        setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Id 7 is reported as handled, and the value is cast to String, so a non-String value
        // throws ClassCastException. Every other id returns false.
        if (7 == i) {
            String str = (String) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
