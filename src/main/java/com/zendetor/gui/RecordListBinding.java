/*
 * Data binding for a layout that holds an included title-bar row, a SmartRefreshLayout and a
 * RecyclerView. The constructor maps the root into a four-slot view array, passes the typed views
 * to RefreshListBinding2 and then invalidates, so a rebind is scheduled from the start. It binds
 * no variables of its own; its work is keeping the included title bar's binding in step with its
 * own through dirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecordListBinding extends RefreshListBinding2 {

    /**
     * Four slots: 0 is the root FrameLayout, 1 is the pn_view_no_record layout included inside it,
     * and 2 and 3 are the views listed in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        viewIdMap = new SparseIntArray();
        // Values are slot indexes into the mapBindings array and must match the casts in the
        // private constructor.
        viewIdMap.put(R.id.smart_refresh, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RowTextBinding) bindings[1],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]
        );
        dirtyFlags = -1;
        // Links the included title bar to this binding as its parent.
        setContainedBinding(titleBar);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound, so the flags are only cleared and the title bar is told
            // to run its pending bindings.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the title bar is asked, so the child check does not hold
            // this binding's monitor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is this binding's all-dirty value; bit 0x1 is the one onFieldChange sets for
            // title-bar changes.
            dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so both are dirty when the pass runs.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so LiveData in the title bar follows this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        // Only field 0 (the title bar) with bindingId 0 (the whole-object change id) sets bit 0x1
        // and returns true; every other change is ignored.
        if (localFieldId != 0) {
            return false;
        }
        RowTextBinding included = (RowTextBinding) obj;
        if (bindingId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }
}
