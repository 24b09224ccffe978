/*
 * Concrete data binding for a record list screen made of a RelativeLayout root, an included
 * pn_view_center_no_record header, a toolbar, a close icon, a title and a RecyclerView. The static
 * tables tell mapBindings which of seven slots each view fills, and the constructor passes the
 * header, close icon and list up to ListItemDataBinding. Dirty state is a bit mask: 1 marks a
 * header change and 2 marks full invalidation. Every rebind, pending check, invalidation and
 * lifecycle-owner call is also forwarded to the header binding, so the two layouts stay in step.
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
import androidx.lifecycle.LifecycleOwner;

public final class RecordCenterBinding extends ListItemDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIndices;
    public long dirtyFlags;

    public RecordCenterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slots: 0 root, 1 optional image, 2 included header, then 3 to 6 for the toolbar, close
        // icon, title and list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseViewIndices));
    }

    private RecordCenterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ViewCenterNoRecordBinding) objArr[2], (AppCompatImageView) objArr[4], (RecyclerView) objArr[6]);
        this.dirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) objArr[3];
        TextView titleView = (TextView) objArr[5];
        // Links the included header binding to this one as its containing binding.
        setContainedBinding(this.headerView);
        ((RelativeLayout) objArr[0]).setTag(null);
        if (objArr[1] != null) {
            ImageView imageView = (ImageView) objArr[1];
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the header's bindings run, so both layouts are updated in
        // one pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the header's own flags are set.
        return this.headerView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit; the header is invalidated too, so its views
            // also rebind.
            this.dirtyFlags = 2L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the header, is observed; every other id reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeHeaderView((ViewCenterNoRecordBinding) obj, i2);
    }

    private boolean onChangeHeaderView(ViewCenterNoRecordBinding viewCenterNoRecordBinding, int i) {
        // A header change with id 0 sets bit 1; for example flags 0 become 1, and
        // hasPendingBindings then returns true.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = bindingIncludes;
        // The root, slot 0, includes pn_view_center_no_record in slot 2.
        bindingIncludes.setIncludes(0, new String[]{"pn_view_center_no_record"}, new int[]{2}, new int[]{R.layout.pn_view_center_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIndices = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseViewIndices.put(R.id.ivClose, 4);
        sparseViewIndices.put(R.id.tvTitle, 5);
        sparseViewIndices.put(R.id.recyclerView, 6);
    }
}
