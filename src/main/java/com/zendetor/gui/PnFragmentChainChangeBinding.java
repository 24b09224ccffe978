/*
 * Holds typed references to the views of the chain picker layout and keeps a one-bit dirty state;
 * no values flow from data into views. The public constructor asks mapBindings to collect the root
 * and six views into an array. The private constructor copies the slots into fields, clears the
 * root's tag and marks the binding dirty. executeBindings then only clears the flags, because
 * nothing is bound.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Binding of pn_fragment_chain_change: the network picker sheet with its title and close icon, the
 * test-network row (id rl4337Mode) with its switch, and the list of chains. No variables are bound.
 */
public final class PnFragmentChainChangeBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root LinearLayout,
     * which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView ivClose;
    public final TextView tvTitle;
    public final RelativeLayout rl4337Mode;
    public final ImageView iv4337Mode;
    public final PnSwitch switchButton;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rl4337Mode, 3);
        sViewsWithIds.put(R.id.iv4337Mode, 4);
        sViewsWithIds.put(R.id.pnSwitch, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public PnFragmentChainChangeBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PnFragmentChainChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        ivClose = (AppCompatImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        rl4337Mode = (RelativeLayout) bindings[3];
        iv4337Mode = (ImageView) bindings[4];
        switchButton = (PnSwitch) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so executeBindings runs once after
        // inflation.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only has to reset the flags to zero for
            // hasPendingBindings to return false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every id; callers get false and no state changes.
        return false;
    }
}
