/*
 * Data binding for a ConstraintLayout row whose only bound view is textView, which is passed up to
 * SingleTextBinding. invalidateAll sets bit 0x1 and requests a rebind. The next executeBindings
 * clears the bits and, seeing 0x1, calls TransactionViewBinder.setAmountChangeText on textView
 * with null.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class TokenIconBinding extends SingleTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll and the
     * pass that follows it.
     */
    public long mDirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.trasnSign, 3);
        viewIdMap.put(R.id.textView, 4);
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    public TokenIconBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 is textView, and viewIdMap fills 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TokenIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView ivIcon = (ImageView) bindings[2];
        TextView labelView = (TextView) bindings[4];
        TextView transSign = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TransactionViewBinder.setAmountChangeText(textView, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
