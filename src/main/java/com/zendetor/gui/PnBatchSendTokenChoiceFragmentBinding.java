/*
 * Resolves the batch send token-choice views from the inflated tree and keeps them as final
 * fields; no variables are bound, so binding passes only reset mDirtyFlags. Every child view has
 * an id entry, slots 1 to 8, so only the root's tag is cleared. The constructor then tags the root
 * with this binding and requests the first pass through invalidateAll.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of pn_batch_send_token_choice_fragment: the list of tokens to pick for a batch send and
 * the bottom bar under it (select all, total, next). No variables are bound.
 */
public final class PnBatchSendTokenChoiceFragmentBinding extends ViewDataBinding {
    /**
     * Ids take slots 1 to 8 with no gaps, so the array needs nine entries, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final LinearLayout content;
    public final ImageView back;
    public final LinearLayout llAll;
    public final ImageView ivSelectStatus;
    public final TextView tvTotal;
    public final TextView btnConfirm;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.llAll, 5);
        sViewsWithIds.put(R.id.ivSelectStatus, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }

    public PnBatchSendTokenChoiceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers slots 0 to 8; a smaller count would make the read of slot 8 fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PnBatchSendTokenChoiceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.bottomLayout = (LinearLayout) bindings[2];
        this.content = (LinearLayout) bindings[3];
        this.back = (ImageView) bindings[4];
        this.llAll = (LinearLayout) bindings[5];
        this.ivSelectStatus = (ImageView) bindings[6];
        this.tvTotal = (TextView) bindings[7];
        this.btnConfirm = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the whole binding as due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
