/*
 * Data binding for the transfer detail layout with a FrameLayout root. The constructor maps the
 * view tree into a 15-slot array, casts each view into a local and keeps none of them as fields.
 * Slot 1 holds an included image that may be absent. With no variables, binding work reduces to
 * clearing a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class TransferDetailBinding extends PlainBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means dirty until the first executeBindings sets 0; invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at 2 because slot 0 is the root and slot 1 is not assigned through this map.
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.tv_from, 4);
        sparseIntArray.put(R.id.tv_wallet, 5);
        sparseIntArray.put(R.id.tv_from_wallet, 6);
        sparseIntArray.put(R.id.line1, 7);
        sparseIntArray.put(R.id.tv_to, 8);
        sparseIntArray.put(R.id.tv_to_wallet, 9);
        sparseIntArray.put(R.id.line2, 10);
        sparseIntArray.put(R.id.tv_send, 11);
        sparseIntArray.put(R.id.tv_amount, 12);
        sparseIntArray.put(R.id.tv_amount_usd, 13);
        sparseIntArray.put(R.id.tv_network_free, 14);
    }

    public TransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // super receives only the root; none of the views found below are passed to the base
        // class.
        super(bindingComponent, root);
        // 15 is the array size: the root, the included view and the 13 mapped ids.
        Object[] bindings2 = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds);
        ImageView closeView = (ImageView) bindings2[3];
        View line1 = (View) bindings2[7];
        View line2 = (View) bindings2[10];
        TextView titleView = (TextView) bindings2[2];
        TextView amountView = (TextView) bindings2[12];
        TextView amountUsdView = (TextView) bindings2[13];
        TextView fromView = (TextView) bindings2[4];
        AppCompatTextView fromWalletView = (AppCompatTextView) bindings2[6];
        TextView networkFeeView = (TextView) bindings2[14];
        TextView sendView = (TextView) bindings2[11];
        TextView toView = (TextView) bindings2[8];
        AppCompatTextView toWalletView = (AppCompatTextView) bindings2[9];
        TextView walletView = (TextView) bindings2[5];
        Object includedView = bindings2[1];
        // When slot 1 is null the cast is skipped; a non-null slot that is not an ImageView throws
        // ClassCastException.
        if (includedView != null) {
            ImageView includedImage = (ImageView) (View) includedView;
        }
        ((FrameLayout) bindings2[0]).setTag((Object) null);
        // The root's layout tag was cleared just above; setRootTag now stores this binding on the
        // root so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no variable is ever stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
