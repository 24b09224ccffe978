/*
 * Data binding for a transaction list card. It fills an icon and four text views from a TransInfo
 * and routes card clicks to the bound view model. setTransInfo and setViewModel set dirty bits 4
 * and 8 and request a rebind. executeBindings takes and clears the bits under the lock, then
 * refreshes only the views tied to bits that are set. A click goes through the indexed listener to
 * onIndexSelected, which posts the current transInfo to the view model's firstState.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransInfoItemBinding2 extends TokenTransItemBinding implements OnIndexSelectedListener {
    public static final SparseIntArray viewIdMap;

    public final MaterialCardView cardView;
    /**
     * Created once in the constructor with index 1 and reused each time the card's click listener
     * is set.
     */
    public final IndexedClickListener clickListener;

    /**
     * Bit 4 marks transInfo, 8 marks viewModel and 16 marks a full invalidate. The initial -1 is
     * replaced with 16 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        (viewIdMap = (sparseIntArray = new SparseIntArray())).put(R.id.textView, 6);
    }

    public TransInfoItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the size of the slot array: the highest mapped slot, 6, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private TransInfoItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1 to 5 are the icon and the four text views. The textView at slot 6 is read but
        // never bound.
        super(dataBindingComponent, view, (AppCompatImageView)objArr[1], (TextView)objArr[3], (TextView)objArr[4], (TextView)objArr[5], (TextView)objArr[2]);
        TextView textView = (TextView)objArr[6];
        iconView.setTag((Object)null);
        MaterialCardView materialCardView = (MaterialCardView)objArr[0];
        cardView = materialCardView;
        materialCardView.setTag((Object)null);
        titleView.setTag((Object)null);
        subtitleView.setTag((Object)null);
        amountView.setTag((Object)null);
        valueView.setTag((Object)null);
        setRootTag(view);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransInfo transInfo = this.transInfo;
        // Mask 20 covers bits 4 and 16. The texts and icon are therefore refreshed on a transInfo
        // change or a full invalidate, but not on a view model change alone.
        boolean z = (dirtyFlags & 20) != 0;
        String str = null;
        if (z) {
            long blockTime;
            if (transInfo != null) {
                blockTime = transInfo.getBlockTime();
            } else {
                // A null transInfo formats block time 0, so the title still receives the formatted
                // string for timestamp 0.
                blockTime = 0L;
            }
            str = TimeFormat.formatTimestamp(blockTime);
        }
        if (z) {
            TransInfoViewUtils.setTransIcon(this.iconView, transInfo);
            TextViewBindingAdapter.setText(this.titleView, str);
            TransInfoViewUtils.setAmountText(this.subtitleView, transInfo);
            TransInfoViewUtils.setAddressText(this.amountView, transInfo);
            TransInfoViewUtils.setActionText(this.valueView, transInfo);
        }
        // The click listener is attached only on a full invalidate, because the listener object
        // never changes.
        if ((dirtyFlags & 16) != 0) {
            cardView.setOnClickListener(this.clickListener);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        // Ids 18 and 25 are accepted but their values are discarded. Ids 24 and 27 go through the
        // setters, so dirty bits and change notifications are applied.
        if (18 == variableId) {
            Integer value = (Integer)obj;
        } else if (25 == variableId) {
            Integer value = (Integer)obj;
        } else if (24 == variableId) {
            setTransInfo((TransInfo) obj);
        } else if (27 == variableId) {
            setViewModel((ThreeStateViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            // OR keeps any bits already pending, and 0x4 is the transInfo bit checked by mask 20.
            this.dirtyFlags |= 0x4L;
        }
        // Notifies observers of property 24, the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setViewModel(ThreeStateViewModel threeStateViewModel) {
        this.viewModel = threeStateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int i) {
        TransInfo transInfo = this.transInfo;
        ThreeStateViewModel threeStateViewModel = this.viewModel;
        // With no view model, a click does nothing. With one, a null transInfo fails the null
        // check before anything is posted.
        if (threeStateViewModel != null) {
            Intrinsics.checkNotNullParameter(transInfo, "tokenTrans");
            threeStateViewModel.firstState.setValue(transInfo);
        }
    }
}
