/*
 * Data binding for a wallet connection card with icon, name and disconnect views, and it binds no
 * values. Dirty state is a single long under the instance lock. invalidateAll sets it to 2 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. setVariable accepts only id 18 and drops the value.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class WalletConnectItemBinding extends BaseBinding2 {
    /**
     * Maps four view ids to slots 1 to 4. Slot 0 is the root card.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        (viewIdMap = (sparseIntArray = new SparseIntArray())).put(R.id.rlIcon, 1);
        sparseIntArray.put(R.id.ivIcon, 2);
        sparseIntArray.put(R.id.tvDiconnect, 3);
        sparseIntArray.put(R.id.tvWalletName, 4);
    }

    public WalletConnectItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the size of the slot array: the highest mapped slot plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private WalletConnectItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent constructor takes no view references, so the mapped views below are read only
        // into locals and not kept.
        super(dataBindingComponent, view);
        ImageView imageView = (ImageView)objArr[2];
        RelativeLayout relativeLayout = (RelativeLayout)objArr[1];
        TextView textView = (TextView)objArr[3];
        TextView textView2 = (TextView)objArr[4];
        ((MaterialCardView)objArr[0]).setTag((Object)null);
        // The root card's tag is cleared just before this, so setRootTag can mark the root with
        // this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for id 18 so the runtime treats the variable as handled, even though
        // nothing is stored.
        if (18 == variableId) {
            Integer value = (Integer)obj;
        } else {
            return false;
        }
        return true;
    }
}
