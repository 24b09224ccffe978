/*
 * Concrete data binding for a layout with a toolbar, a close icon, a title and a recycler view
 * under a RelativeLayout root. The public constructor maps the views into a six-slot array, and
 * the private constructor passes the close icon and the list to the superclass. Binding state is
 * one dirty flag guarded by this object's lock. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarRecyclerViewBinding extends AbstractRecyclerBinding {

    /**
     * The slot numbers here must agree with the casts in the private constructor, which reads slot
     * 3 as the close icon and slot 5 as the list.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at -1, so all bits are set and hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.toolbar, 2);
        viewIdIndexMap.put(R.id.ivClose, 3);
        viewIdIndexMap.put(R.id.tvTitle, 4);
        viewIdIndexMap.put(R.id.recyclerView, 5);
    }

    public ToolbarRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    // Bindings are mapped before the super constructor needs the close icon and list views
    private ToolbarRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);

        Toolbar toolbar = (Toolbar) bindings[2];
        TextView title = (TextView) bindings[4];

        // Slot 1 has no entry in viewIdIndexMap, so it may be null and is cast only when non-null.
        Object placeholderBinding = bindings[1];
        if (placeholderBinding != null) {
            ImageView placeholderImage = (ImageView) placeholderBinding;
        }

        RelativeLayout root2 = (RelativeLayout) bindings[0];
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
