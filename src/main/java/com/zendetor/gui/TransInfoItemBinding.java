/*
 * Binds a TransInfoEvm to an EVM activity-list row card: token and type icons, time, title,
 * amount, address and value text. dirtyFlags records why a rebind is needed: 2 means bind() set a
 * new transaction and 8 means a full invalidation. executeBindings acts only when one of these is
 * set. The status value decides whether the time or the title is shown.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransInfoItemBinding extends EvmWalletActivityItemBinding {

    /**
     * rlIcon is found by id and stored at slot 8; no binding expression uses it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlIcon, 8);
    }

    public TransInfoItemBinding(DataBindingComponent component, View view) {
        // Nine slots: eight tagged views at 0 to 7 plus rlIcon at 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private TransInfoItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order sets which view each field refers to: icon 2, status icon 1, card 0, time 4,
        // title 5, address 6, status 7 and value 3.
        super(component, view,
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (MaterialCardView) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        // Tags are cleared once views are mapped, so they aren't read as binding tags again.
        this.icon.setTag(null);
        this.statusIcon.setTag(null);
        this.card.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Sets bit 8 so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public final void bind(TransInfoEvm transInfoEvm) {
        this.transInfo = transInfoEvm;
        synchronized (this) {
            // Bit 2 marks that the transaction changed; it is OR'd in so it doesn't erase other
            // pending bits.
            this.dirtyFlags |= 2;
        }
        // 24 is the same id setVariable routes to bind, so observers of that variable are
        // notified.
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final void executeBindings() {
        long j2;
        String formatTimestamp;
        int safeUnbox;
        boolean z;
        int i;
        long j;
        int i2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a bind() during this pass sets
            // fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        TransInfoEvm transInfoEvm = this.transInfo;
        Integer status = null;
        int i3 = 1;
        // 10 is bits 2 and 8, so views rebind when the transaction changed or after invalidateAll.
        if ((j2 & 10) != 0) {
            if (transInfoEvm != null) {
                // A null transaction falls through to timestamp 0 and status null.
                j = transInfoEvm.getTimestamp();
                status = transInfoEvm.getStatus();
            } else {
                j = 0;
            }
            formatTimestamp = TimeFormat.formatTimestamp(j);
            // safeUnbox turns a null status into 0, so a missing status takes the same path as
            // status 0.
            safeUnbox = ViewDataBinding.safeUnbox(status);
            if (safeUnbox == 0) {
                z = true;
            } else {
                z = false;
            }
            if ((j2 & 10) != 0) {
                if (z) {
                    j2 |= 512;
                } else {
                    j2 |= 256;
                }
            }
        } else {
            formatTimestamp = null;
            safeUnbox = 0;
            z = false;
        }
        // With z false, bit 256 is set, so status 1 keeps i3 at 1. For example, status 2 gives i3
        // 0.
        if ((256 & j2) == 0 || safeUnbox != 1) {
            i3 = 0;
        }
        if ((j2 & 10) != 0) {
            if (z) {
                i3 = 1;
            }
            if ((10 & j2) != 0) {
                j2 |= i3 != 0 ? 160 : 80;
            }
            // 4 and 0 are View.INVISIBLE and View.VISIBLE. Statuses 0 and 1 hide the time and show
            // the title; any other status shows the time and hides the title.
            i2 = i3 != 0 ? 4 : 0;
            i = i3 != 0 ? 0 : 4;
        } else {
            i2 = 0;
            i = 0;
        }
        if ((j2 & 10) != 0) {
            TransactionViewBinder.loadTokenIcon(this.icon, transInfoEvm);
            TransactionViewBinder.setTypeIcon(this.statusIcon, transInfoEvm);
            TextViewBindingAdapter.setText(this.timeText, formatTimestamp);
            this.timeText.setVisibility(i2);
            this.titleText.setVisibility(i);
            TransactionViewBinder.setAmountChangeText(this.addressText, transInfoEvm);
            TransactionViewBinder.setAddressText(this.statusText, transInfoEvm);
            TextView textView = this.valueText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // Value formatting needs a non-null transaction when the flags are set; a null one
            // makes checkNotNullParameter throw.
            Intrinsics.checkNotNullParameter(transInfoEvm, "transInfo");
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(TransInfoTextFormatter.format(transInfoEvm, context));
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only dirtyFlags is checked, since this row includes no nested bindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 8 alone, which still falls inside the mask 10 that drives
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Ids 18 and 25 are accepted and cast to Integer, but their values aren't stored. Id 24
        // goes through bind, and any other id returns false.
        if (18 == i) {
            Integer num = (Integer) obj;
        } else if (24 == i) {
            bind((TransInfoEvm) obj);
        } else if (25 != i) {
            return false;
        } else {
            Integer num2 = (Integer) obj;
        }
        return true;
    }
}
