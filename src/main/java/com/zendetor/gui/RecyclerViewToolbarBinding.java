/*
 * Data binding for a RelativeLayout screen with a toolbar, title, close icon, recycler view and an
 * included no-record layout. The included layout is a child binding. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner all forward to it, so the two rebind and
 * report pending work together. A change notification from the child sets a bit in this binding's
 * dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RecyclerViewToolbarBinding extends SearchResultBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // The size of six matches the binding slots that mapBindings fills in the constructor.
        ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = bindingIncludes;
        // Registers the pn_view_no_record_center include on the root (slot 0), so mapBindings
        // creates its binding at index 1.
        bindingIncludes.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray iVar = new SparseIntArray();
        viewIdMap = iVar;
        iVar.put(R.id.toolbar, 2);
        iVar.put(R.id.ivClose, 3);
        iVar.put(R.id.tvTitle, 4);
        iVar.put(R.id.recyclerView, 5);
    }

    public RecyclerViewToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private RecyclerViewToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Indices follow the maps: 1 is the included binding, 3 is ivClose and 5 is recyclerView.
        super(component, view, (IncludedLayoutBinding) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        mDirtyFlags = -1;
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView titleView = (TextView) bindings[4];
        // Registering the child routes its change notifications back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.walletBinding);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child's bindings run right after this binding's flags are cleared, so both finish in
        // one pass.
        ViewDataBinding.executeBindingsOn(this.walletBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (this.walletBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes the next rebind refresh both layouts.
        this.walletBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is observed; other ids return false.
        if (i != 0) {
            return false;
        }
        return onChangeNoRecord((IncludedLayoutBinding) obj, i2);
    }

    private boolean onChangeNoRecord(IncludedLayoutBinding includedLayoutBinding, int i) {
        // Only a whole-object change (property id 0) marks this binding dirty; notifications for
        // single properties return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child lets the included layout observe LiveData on the same
        // lifecycle.
        this.walletBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
