/*
 * Binding for a search layout built on DAppBrowserSearchBinding. Static tables map twelve views,
 * including one included no-record layout, and the constructor casts them into the base fields.
 * dirtyFlags records pending changes under this object's lock: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and rebinds the included layout. onFieldChange raises
 * bit 1 when the included layout changes, and the lifecycle owner is passed down to it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class SearchViewBinding extends DAppBrowserSearchBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Twelve slots in total; slot 0 is the root, and it includes pn_view_no_record at slot 1.
        ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(12);
        includes = bindingIncludes;
        bindingIncludes.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views with ids but no expressions take slots 2 to 11, which the constructor reads back
        // by index from the mapped array.
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.mcvSearch, 3);
        sparseIntArray.put(R.id.icon, 4);
        sparseIntArray.put(R.id.etSearch, 5);
        sparseIntArray.put(R.id.cancel, 6);
        sparseIntArray.put(R.id.tvTitle, 7);
        sparseIntArray.put(R.id.line, 8);
        sparseIntArray.put(R.id.rlHistory, 9);
        sparseIntArray.put(R.id.clearAll, 10);
        sparseIntArray.put(R.id.recyclerView, 11);
    }

    public SearchViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once, filling one array that the private constructor
        // then uses.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewIdMap));
    }

    // The views are mapped once and then handed to the base binding.
    private SearchViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[6], (TextView) bindings[10], (AppCompatEditText) bindings[5], (RowTextBinding) bindings[1], (MaterialCardView) bindings[3], (RecyclerView) bindings[11]);
        // Any non-zero value marks bindings as pending; invalidateAll below then resets it to 2.
        this.dirtyFlags = -1;
        // Registers the included binding as a child so that it rebinds together with this one.
        setContainedBinding(this.layoutNoRecord);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the rebind, so a change raised during
            // the rebind sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutNoRecord);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has flags set or the included layout has its own pending
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutNoRecord.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is a different bit from the 1 that onFieldChange sets for the included
            // layout.
            this.dirtyFlags = 2;
        }
        this.layoutNoRecord.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 with field id 0 marks a change; any other combination returns false and
     * schedules nothing.
     */
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field 0 is the included no-record layout.
        boolean changed = false;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, Object obj) {
        // No variables are declared, yet every id is reported as handled.
        return true;
    }
}
