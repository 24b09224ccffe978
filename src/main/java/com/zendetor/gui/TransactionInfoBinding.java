/*
 * Binds a transaction list row from a TransInfoEvm. Variable id 24 goes to bindTransInfo and id 27
 * goes to bindTokenInfo, and each marks a dirty bit and requests a rebind. executeBindings then
 * writes the token icon, type icon, time, amount, address and status text, and shows or hides the
 * time and status views from the transaction status. The card root gets an IndexedClickListener
 * built with this binding, and onIndexSelected pushes the current transInfo into the
 * ViewModelHost's viewModel.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionInfoBinding extends AbstractTokenTransItemBinding implements OnIndexSelectedListener {

    public final IndexedClickListener clickListener;
    /**
     * Registers rlIcon and textView in slots 8 and 9; no data expressions write to them.
     */
    public static final SparseIntArray mDirtyFlagsViews;

    /**
     * Starts with all bits set so the binding counts as dirty until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardRoot;
    public final TextView tvStatus;

    static {
        mDirtyFlagsViews = new SparseIntArray();
        mDirtyFlagsViews.put(R.id.rlIcon, 8);
        mDirtyFlagsViews.put(R.id.textView, 9);
    }

    public TransactionInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots in the bindings array: the root, the seven tagged child views and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, mDirtyFlagsViews));
    }

    private TransactionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3]
        );
        RelativeLayout rlIcon = (RelativeLayout) bindings[8];
        TextView textView = (TextView) bindings[9];

        // Clears the layout tags that mapBindings used to find these views.
        iconView.setTag(null);
        statusIcon.setTag(null);
        cardRoot = (MaterialCardView) bindings[0];
        cardRoot.setTag(null);
        tvStatus = (TextView) bindings[5];
        tvStatus.setTag(null);
        titleView.setTag(null);
        amountView.setTag(null);
        timeView.setTag(null);
        statusView.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Sets only bit 16. The checks in executeBindings also use the mask 0x12 (16 | 2), so a full
     * invalidation refreshes every transInfo-driven view and reattaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            Integer index = (Integer) variable;
        } else if (24 == variableId) {
            bindTransInfo((TransInfoEvm) variable);
        } else if (25 == variableId) {
            Integer tagId = (Integer) variable;
        } else if (27 == variableId) {
            bindTokenInfo((ViewModelHost) variable);
        } else {
            // Ids other than 18, 24, 25 and 27 return false, telling the caller this binding has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 8 and notifies property 27. executeBindings tests no mask containing bit 8, so this
     * change alone writes no views; the new host is read when the row is clicked.
     */
    @Override
    public final void bindTokenInfo(ViewModelHost tokenInfo) {
        this.viewModelHost = tokenInfo;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Sets bit 2, which falls inside the 0x12 mask, so the next executeBindings rewrites every
     * transInfo-driven view.
     */
    @Override
    public final void bindTransInfo(TransInfoEvm transInfo) {
        this.transInfo = transInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a set call made during this pass marks
        // dirt for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TransInfoEvm transInfo = this.transInfo;
        // The mask combines bit 2 (transInfo changed) and bit 16 (full invalidation).
        long transInfoDirty = dirtyFlags & 0x12L;
        Integer statusValue = null;
        boolean inProgress = true;
        int tvStatusVisibility = 0;
        String timeText;
        int status;
        boolean statusIsZero;

        if (transInfoDirty != 0L) {
            long timestamp;
            // A null transInfo gives timestamp 0 and a null status, which safeUnbox turns into 0.
            if (transInfo != null) {
                timestamp = transInfo.getTimestamp();
                statusValue = transInfo.getStatus();
            } else {
                timestamp = 0L;
            }

            timeText = TimeFormat.formatTimestamp(timestamp);
            status = safeUnbox(statusValue);
            statusIsZero = status == 0;
            if (transInfoDirty != 0L) {
                // The branch bits record which status case applies; bit 0x200 is what lets
                // statusIsOne be computed below.
                if (statusIsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            timeText = null;
            status = 0;
            statusIsZero = false;
        }

        // statusIsOne is computed only when the status was non-zero, so status 0 leaves it false.
        boolean statusIsOne = (dirtyFlags & 0x200L) != 0L && status == 1;
        long visibilityDirty = dirtyFlags & 0x12L;
        int timeVisibility;
        if (visibilityDirty != 0L) {
            // status 0 or 1 counts as still in progress
            if (!statusIsZero) {
                inProgress = statusIsOne;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= inProgress ? 320L : 160L;
            }
            // Example: status 2 makes inProgress false, so the time view becomes VISIBLE and
            // tvStatus INVISIBLE. Status 0 or 1 hides the time view and leaves tvStatus at 0,
            // which is View.VISIBLE.
            timeVisibility = inProgress ? View.INVISIBLE : View.VISIBLE;
            if (!inProgress) {
                tvStatusVisibility = View.INVISIBLE;
            }
        } else {
            // This 0 is never applied, because the views are written only under the same 0x12
            // condition.
            timeVisibility = 0;
        }

        // Every transInfo-driven view is refreshed together under one mask, so the row never mixes
        // data from two transactions.
        if ((0x12L & dirtyFlags) != 0L) {
            TransactionViewBinder.loadTokenIcon(iconView, transInfo);
            TransactionViewBinder.setTypeIcon(statusIcon, transInfo);
            tvStatus.setVisibility(tvStatusVisibility);
            TextViewBindingAdapter.setText(titleView, timeText);
            titleView.setVisibility(timeVisibility);
            TransactionViewBinder.setAmountChangeText(amountView, transInfo);
            TransactionViewBinder.setAddressText(timeView, transInfo);
            TextView statusView = this.statusView;
            Intrinsics.checkNotNullParameter(statusView, "textView");
            // transInfo must be non-null here; checkNotNullParameter throws NullPointerException
            // otherwise.
            Intrinsics.checkNotNullParameter(transInfo, "transInfo");
            Context context = statusView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            statusView.setText(TransInfoTextFormatter.format(transInfo, context));
        }

        // Bit 16 is set only by invalidateAll, so the listener is attached at construction and
        // again after each full invalidation.
        if ((16L & dirtyFlags) != 0) {
            cardRoot.setOnClickListener(clickListener);
        }
    }

    /**
     * The position argument is ignored. With no ViewModelHost set, nothing happens; otherwise the
     * current transInfo becomes the value of the host's viewModel and must be non-null.
     */
    @Override
    public final void onIndexSelected(int position) {
        TransInfoEvm transInfo = this.transInfo;
        ViewModelHost tokenInfo = this.viewModelHost;
        if (tokenInfo != null) {
            Intrinsics.checkNotNullParameter(transInfo, "tokenTrans");
            tokenInfo.viewModel.setValue(transInfo);
        }
    }
}
