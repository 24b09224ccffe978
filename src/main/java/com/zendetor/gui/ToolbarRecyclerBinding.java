/*
 * Data binding for a screen with a toolbar, close icon, title and recycler view. It has no
 * bindable variables: setVariable accepts any id, executeBindings only clears the dirty flags, and
 * field changes are ignored. viewIdMap tells mapBindings which array slot each view id fills, and
 * the constructor hands the close icon and recycler view to the superclass.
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

public final class ToolbarRecyclerBinding extends ImageRecyclerBinding {
    /**
     * Slots 2 to 5 are assigned by id; the root in slot 0 and slot 1 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six is the length of the view array that mapBindings fills, covering slots 0 through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[3], (RecyclerView) objArr[5]);
        Toolbar toolbar = (Toolbar) objArr[2];
        TextView textView = (TextView) objArr[4];
        ImageView imageView = (ImageView) objArr[1];
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so every setVariable call is reported as handled.
        return true;
    }
}
