/*
 * Binds a layout that has no variables. sViewsWithIds gives each id-bearing view a slot in the
 * array that mapBindings fills, and the private constructor passes three of those slots to the
 * superclass. mDirtyFlags is the only state: invalidateAll marks it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Binding of pn_activity_experimental: the toolbar with the close icon and title, the smart-account
 * mode row with its switch, and the list of smart-account providers. No variables are bound.
 */
public final class ExperimentalSettingBinding extends SwitchRecyclerViewBinding {
    /**
     * Slot numbers start at 1 because slot 0 holds the root view; mapBindings stores each found
     * view at its slot here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 so a binding counts as pending before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rl4337Mode, 4);
        sViewsWithIds.put(R.id.pnSwitch, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ExperimentalSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExperimentalSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the switch, 2 the close icon and 6 the list; these casts must change if the
        // numbers in the static block change.
        super(bindingComponent, root, (PnSwitch) bindings[5], (AppCompatImageView) bindings[2], (RecyclerView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the root view can lead back to its binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only clears the pending mark.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // flag is seen consistently across threads.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled rebind finds work
        // pending.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returning false for every id tells the caller that this binding has no such variable.
        return false;
    }
}
