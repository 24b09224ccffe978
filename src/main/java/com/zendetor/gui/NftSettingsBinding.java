/*
 * Binds a settings layout with a close icon, an add-custom-NFT row and a hidden-suspicious-NFT
 * row, passing three of its views to SwitchRowBinding. The layout binds no variables, so view
 * lookup happens once in the constructor and executeBindings only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zendetor.gui.view.PnSwitch;
import androidx.databinding.ViewDataBinding;

public final class NftSettingsBinding extends SwitchRowBinding {

    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings; invalidateAll
     * then sets the single bit 1.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps view ids to their slots in the array mapBindings fills; the 7 passed in the constructor
     * is the slot count, slots 0 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.ivClose, 3);
        VIEW_IDS.put(R.id.rlAddCustomNFT, 4);
        VIEW_IDS.put(R.id.rlHiddenSuspiciousNFT, 5);
        VIEW_IDS.put(R.id.ivHiddenSuspiciousNFT, 6);
    }

    public NftSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private NftSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root RelativeLayout, slot 3 the close icon and slot 6 the view with id
        // ivHiddenSuspiciousNFT cast to PnSwitch; the casts fail if the layout's view types
        // change.
        super(dataBindingComponent, view, (RelativeLayout) objArr[0], (AppCompatImageView) objArr[3], (PnSwitch) objArr[6]);
        // Clears the tag mapBindings used to locate the container.
        this.container.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing, since the layout binds no variables.
        return true;
    }
}
