/*
 * Binds a list screen on top of ListScreenBinding. Its layout holds a toolbar, a close icon, a
 * title, a RecyclerView and an included empty-record view. The static tables tell mapBindings
 * where each view lands in a nine-slot array, and the constructor hands those slots to the
 * superclass, links the included binding and then invalidates everything. This binding sets no
 * values of its own, so its dirty flags only track whether a rebind is due. executeBindings
 * forwards to the included binding, which also receives the lifecycle owner.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.ui.bridge.data.BridgeData;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BridgeRecordBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        final String[] array = new String[1];
        array[0] = "pn_view_no_record_center";
        // Layout slot 1 includes pn_view_no_record_center, and that layout's binding is stored in
        // slot 4 of the mapped array.
        BridgeRecordBinding.includedLayouts.setIncludes(1, array, new int[] { 4 }, new int[] { R.layout.pn_view_no_record_center });
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 5);
        // The toolbar, close icon, title and list are found by id and placed in slots 5 to 8,
        // after the tagged slots 0 to 4.
        BridgeRecordBinding.viewsWithIds.put(R.id.ivClose, 6);
        BridgeRecordBinding.viewsWithIds.put(R.id.tvTitle, 7);
        BridgeRecordBinding.viewsWithIds.put(R.id.recyclerView, 8);
    }

    public BridgeRecordBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the inflated view tree once and returns the nine views by slot, which
        // the private constructor then unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, BridgeRecordBinding.includedLayouts, BridgeRecordBinding.viewsWithIds));
    }

    private BridgeRecordBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // Slots 4, 6, 8 and 2 become the superclass's included binding, close icon, list and
        // container. The argument order must match the superclass constructor, because each slot
        // is cast to the type expected in that position.
        super(dataBindingComponent, view, (IncludedLayoutBinding)mapBindings[4], (AppCompatImageView)mapBindings[6], (RecyclerView)mapBindings[8], (FrameLayout)mapBindings[2]);
        final Toolbar toolbar = (Toolbar)mapBindings[5];
        final TextView tvTitle = (TextView)mapBindings[7];
        // Starts with every bit set, until invalidateAll below replaces the flags with the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Registering the included binding makes its changes arrive at onFieldChange with local
        // field id 0.
        this.setContainedBinding(this.includedBinding);
        ((RelativeLayout)mapBindings[0]).setTag(null);
        ((RelativeLayout)mapBindings[1]).setTag(null);
        final Object emptyImage = mapBindings[3];
        if (emptyImage != null) {
            final ImageView emptyImageView = (ImageView)(View)emptyImage;
        }
        // Clears the tags that mapBindings used to locate the root, slot 1 and the container.
        this.container.setTag(null);
        this.setRootTag(view);
        // Schedules the first bind so that the included layout gets populated.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included layout also counts as pending work for this screen.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 marks a full rebind. The included binding is invalidated as well, and then
            // requestRebind schedules executeBindings.
            this.dirtyFlags = 32L;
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
        final IncludedLayoutBinding includedLayoutBinding = (IncludedLayoutBinding)o;
        // Only field id 0 of local field 0, meaning the whole included binding changed, sets bit 1
        // and returns true. Any other local field or field id returns false.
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
        // Passed down so that LiveData inside the included layout follows the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 12, 5, 20 and 4 are reported as handled after their value is cast to Boolean,
        // BridgeData, BridgeData or Context. A value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (12 == n) {
            final Boolean flag = (Boolean)o;
        }
        else if (5 == n) {
            final BridgeData bridgeData = (BridgeData)o;
        }
        else if (20 == n) {
            final BridgeData bridgeData = (BridgeData)o;
        }
        else {
            if (4 != n) {
                return false;
            }
            final Context context = (Context)o;
        }
        return true;
    }
}
