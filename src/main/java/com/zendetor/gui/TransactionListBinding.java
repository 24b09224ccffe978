/*
 * Data binding for a transaction-list screen with a toolbar, an all-filter row, a refreshable
 * recycler view, a send card and a bottom bar, plus an included empty-state layout held as
 * viewEmpty. The include is registered as a contained binding, and executing, invalidating,
 * pending checks and the lifecycle owner are all passed on to it. The screen has no variables of
 * its own, so its dirty flags track only full invalidation and changes in the include.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TransactionListBinding extends TransactionListBindingBase {
    /**
     * Fourteen slots are sized for mapBindings; the included empty view fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The include sits under the root at index 0 and fills slot 2 with the
        // pn_view_no_record_center binding.
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 and 3 to 13 are assigned by view id, while slots 0 and 2 are the root and the
        // include.
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.ivClose, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.llAll, 6);
        sparseIntArray.put(R.id.ivSelectStatus, 7);
        sparseIntArray.put(R.id.smartRefresh, 8);
        sparseIntArray.put(R.id.recyclerView, 9);
        sparseIntArray.put(R.id.mcvSend, 10);
        sparseIntArray.put(R.id.bottomLayout, 11);
        sparseIntArray.put(R.id.btSend, 12);
        sparseIntArray.put(R.id.bottomGroup, 13);
    }

    public TransactionListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIdMap));
    }

    private TransactionListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view mapped to that slot: slot 13 is the bottom group, slot 12
        // the send button, and slot 2 the included empty-view binding passed up to the superclass.
        super(dataBindingComponent, view, (Group) objArr[13], (TextView) objArr[12], (IncludedLayoutBinding) objArr[2], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[7], (LinearLayoutCompat) objArr[6], (MaterialCardView) objArr[10], (RecyclerView) objArr[9], (TextView) objArr[5]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[11];
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) objArr[8];
        Toolbar toolbar = (Toolbar) objArr[3];
        ImageView imageView = (ImageView) objArr[1];
        // Registering the include as contained ties it to this binding.
        setContainedBinding(this.viewEmpty);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs its own bindings.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.viewEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists when this binding is dirty or when the included layout still has
            // work of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.viewEmpty.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, separate from value 1, which onFieldChange sets
            // for changes in the include.
            this.dirtyFlags = 2L;
        }
        // The include is invalidated too, so that both rebind together.
        this.viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included layout, is tracked; field id 0 from it sets dirty value
        // 1 and returns true, and any other field id returns false.
        if (localFieldId != 0) {
            return false;
        }
        IncludedLayoutBinding includedLayoutBinding = (IncludedLayoutBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its observations follow this
        // screen.
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted.
        return true;
    }
}
