/*
 * Binds a list layout made of a recycler view and an included pn_view_no_record_center layout. It
 * has no variables of its own. Its work is to pass invalidation, pending checks, the lifecycle
 * owner and execution on to the included binding. Bit 1 of mDirtyFlags marks a change in the
 * included binding and bit 2 a full invalidate.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NoRecordBindingImpl extends WalletListBinding {
    /**
     * The root (slot 0) hosts the include at slot 1, and the recycler view sits at slot 2, for 3
     * slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = bindingIncludes;
        bindingIncludes.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public NoRecordBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the slot count that matches the includes and ids above.
        this(dataBindingComponent, view, (Object[]) mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (IncludedLayoutBinding) objArr[1], (RecyclerView) objArr[2]);
        // -1 marks everything dirty until invalidateAll sets 2.
        this.mDirtyFlags = -1;
        // Registering the child as contained routes its changes here as local field 0.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // A binding counts as pending when only the child has pending work, even if its own
            // flags are clear.
            if (this.includedLayout.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedLayout((IncludedLayoutBinding) object, fieldId);
    }

    private boolean onChangeIncludedLayout(IncludedLayoutBinding includedLayoutBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing without reading is enough, because nothing here depends on the bits; only
            // the child's bindings run.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same lifecycle owner to observe any LiveData in its own expressions.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and no variable is stored.
        return true;
    }
}
