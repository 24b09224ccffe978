/*
 * Data-binding class for a search layout with a close button, search field, clear button and
 * recycler view, plus an included pn_view_no_record_center layout. The static tables tell
 * mapBindings which of 9 slots each view fills, and the private constructor casts those slots into
 * the TokenSearchBinding fields. It stores no variables, so its dirty flags track only
 * invalidation and changes in the contained binding held in toolbarLayout. It runs that binding's
 * bindings, checks its pending work and passes it the lifecycle owner.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NoRecordSearchBinding extends TokenSearchBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // 9 slots cover indexes 0 to 8: slot 0 is the root, slot 2 the included layout, and the
        // others the views mapped by id below.
        ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = bindingIncludes;
        bindingIncludes.setIncludes(
                0,
                new String[]{"pn_view_no_record_center"},
                new int[]{2},
                new int[]{R.layout.pn_view_no_record_center}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.powerby, 1);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.close, 4);
        viewIdMap.put(R.id.mcvSearch, 5);
        viewIdMap.put(R.id.etSearch, 6);
        viewIdMap.put(R.id.iv_clear, 7);
        viewIdMap.put(R.id.recyclerView, 8);
    }

    public NoRecordSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 9-element array that the private
        // constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private NoRecordSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (AppCompatEditText) bindings[6], (ImageView) bindings[7], (IncludedLayoutBinding) bindings[2], (RecyclerView) bindings[8]);
        // -1 sets every bit as a start value; invalidateAll below replaces it with 2 before the
        // first rebind.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Registering the included binding as contained makes it part of this binding's change
        // tracking.
        setContainedBinding(this.toolbarLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the contained binding runs, so a change that
            // arrives during the run marks this binding dirty again and is not lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either this binding's own dirty bits or anything the contained
            // binding still has to apply.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1; every other combination reports no
        // change.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all flag; the contained binding is invalidated as well
            // before a rebind is requested.
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the contained binding use the same lifecycle as this
        // one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
