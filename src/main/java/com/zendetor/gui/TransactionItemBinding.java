/*
 * Data-binding implementation for a transaction row. bind stores a TransInfo, sets bit 4 and
 * requests a rebind. executeBindings then fills the icon and four text views whenever bit 4 or the
 * full-invalidate bit 8 is set. setVariable accepts ids 18 and 25 as Integers without storing
 * them, and sends id 24 to bind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionItemBinding extends WalletActivitySolBinding {
    /**
     * Only textView has an id entry, at slot 6; slots 0 to 5 are found by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.textView, 6);
    }

    public TransactionItemBinding(DataBindingComponent component, View root) {
        // 7 is the slot count, one more than the highest mapped index of 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: card 0, icon 1, timeView 2, titleView 3, subtitleView 4, amountView 5.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        TextView textView = (TextView) bindings[6];
        // Clears the data-binding tags on the six tagged views once mapping is done.
        this.icon.setTag(null);
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidate bit; it falls inside executeBindings' mask of 12, so every
            // view is refilled.
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void bind(TransInfo transInfo) {
        this.transInfo = transInfo;
        synchronized(this) {
            // Bits are ORed in, so changes made since the last pass are kept rather than replaced.
            this.dirtyFlags |= 4L;
        }

        // Notifies listeners for id 24, the same id setVariable passes to bind.
        super.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            // The cast throws ClassCastException for a non-Integer value; otherwise the value is
            // dropped.
            Integer integer = (Integer)value;
        } else if (25 == variableId) {
            Integer integer = (Integer)value;
        } else {
            if (24 != variableId) {
                return false;
            }

            this.bind((TransInfo)value);
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized(this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TransInfo transInfo = this.transInfo;
        // 12 is 4 | 8, so either a new record or a full invalidation refreshes all views; for
        // example, flags of 4 give 4 & 12 = 4, which is non-zero.
        long changedBits = dirtyBits & 12L;
        String timeStr;
        if (changedBits != 0L) {
            // A null record is formatted as block time 0.
            timeStr = TimeFormat.formatTimestamp(transInfo != null ? transInfo.getBlockTime() : 0L);
        } else {
            timeStr = null;
        }

        if (changedBits != 0L) {
            TransInfoViewUtils.setTransIcon(this.icon, transInfo);
            // The formatted time goes into titleView, while subtitleView, amountView and timeView
            // receive the amount, address and action text, whatever their names suggest.
            TextViewBindingAdapter.setText(this.titleView, timeStr);
            TransInfoViewUtils.setAmountText(this.subtitleView, transInfo);
            TransInfoViewUtils.setAddressText(this.amountView, transInfo);
            TransInfoViewUtils.setActionText(this.timeView, transInfo);
        }
    }
}
