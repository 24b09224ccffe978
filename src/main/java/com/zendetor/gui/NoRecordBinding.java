/*
 * Binds the token search screen on top of WalletSearchTokensBinding. The layout has a toolbar with
 * a close icon, a search card with a text field and clear icon, rows for adding a custom token and
 * for hidden and suspicious tokens with a switch, a list, and an included no-record view. Static
 * tables place these views in a fifteen-slot array for mapBindings, and the constructor passes the
 * slots to the superclass, links the included binding and invalidates. No expressions of its own
 * are bound, so the dirty flags only signal a pending rebind, which executeBindings forwards to
 * the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NoRecordBinding extends WalletSearchTokensBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        final String[] array = new String[1];
        array[0] = "pn_view_no_record";
        // Layout slot 1 includes pn_view_no_record, and its RowTextBinding is placed in slot 4.
        NoRecordBinding.includedLayouts.setIncludes(1, array, new int[] { 4 }, new int[] { R.layout.pn_view_no_record });
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 5);
        // Views found by id occupy slots 5 to 14, following the five tagged slots 0 to 4.
        NoRecordBinding.viewsWithIds.put(R.id.close, 6);
        NoRecordBinding.viewsWithIds.put(R.id.mcvSearch, 7);
        NoRecordBinding.viewsWithIds.put(R.id.etSearch, 8);
        NoRecordBinding.viewsWithIds.put(R.id.iv_clear, 9);
        NoRecordBinding.viewsWithIds.put(R.id.rlAddCustom, 10);
        NoRecordBinding.viewsWithIds.put(R.id.rlHiddenToken, 11);
        NoRecordBinding.viewsWithIds.put(R.id.rlHiddenSuspiciousToken, 12);
        NoRecordBinding.viewsWithIds.put(R.id.ivHiddenSuspiciousToken, 13);
        NoRecordBinding.viewsWithIds.put(R.id.recyclerView, 14);
    }

    public NoRecordBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, NoRecordBinding.includedLayouts, NoRecordBinding.viewsWithIds));
    }

    private NoRecordBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // The superclass receives slots 6, 8, 4, 9, 13, 7, 14, 10, 11 and 2 in this order. Each
        // slot is cast to the type its position expects, so the order must match the superclass
        // constructor.
        super(dataBindingComponent, view, (AppCompatImageView)mapBindings[6], (AppCompatEditText)mapBindings[8], (RowTextBinding)mapBindings[4], (ImageView)mapBindings[9], (PnSwitch)mapBindings[13], (MaterialCardView)mapBindings[7], (RecyclerView)mapBindings[14], (RelativeLayout)mapBindings[10], (RelativeLayout)mapBindings[11], (RelativeLayout)mapBindings[2]);
        final RelativeLayout hiddenSuspiciousTokenLayout = (RelativeLayout)mapBindings[12];
        final RelativeLayout toolbarLayout = (RelativeLayout)mapBindings[5];
        // Starts fully dirty, and invalidateAll at the end replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Makes changes in the included RowTextBinding reach onFieldChange as local field 0.
        this.setContainedBinding(this.includedBinding);
        ((RelativeLayout)mapBindings[0]).setTag(null);
        ((LinearLayout)mapBindings[1]).setTag(null);
        final Object emptyImage = mapBindings[3];
        if (emptyImage != null) {
            final ImageView emptyImageView = (ImageView)(View)emptyImage;
        }
        // Removes the binding tags from the root, slot 1 and the container once mapBindings has
        // located them.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included RowTextBinding is executed within this same pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending inside the included row also makes this binding report pending work.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind here, and bit 1 is left for changes reported by the
            // included binding.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final RowTextBinding rowTextBinding = (RowTextBinding)o;
        // Only a whole-binding change, field id 0 of local field 0, sets bit 1 and asks for a
        // rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id, and the value is neither cast nor stored.
        return true;
    }
}
