/*
 * Data-binding implementation for the deposit layout. It places mapped views into base-class
 * fields by slot index. Its only binding work is enabling copy-on-click for copyableText, and that
 * runs only when bit 2 is set, which invalidateAll does, including once from the constructor.
 * setVariable accepts variable id 7 without storing the value.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class DepositBinanceBinding extends DepositBinanceBindingBase {

    /**
     * Maps view ids to slots 2 to 15. Slots 0 and 1 have no entry, so mapBindings finds them by
     * tag; slot 1 is the first view handed to the base class.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.tvDepositSub2, 4);
        sparseIntArray.put(R.id.ivQr, 5);
        sparseIntArray.put(R.id.ivLogo, 6);
        sparseIntArray.put(R.id.bt_copy_address, 7);
        sparseIntArray.put(R.id.mcvBinance, 8);
        sparseIntArray.put(R.id.ivBinance, 9);
        sparseIntArray.put(R.id.tvBinance, 10);
        sparseIntArray.put(R.id.llTokenChange, 11);
        sparseIntArray.put(R.id.ivToken, 12);
        sparseIntArray.put(R.id.tvTokenName, 13);
        sparseIntArray.put(R.id.ivTokenArrow, 14);
        sparseIntArray.put(R.id.tvNewBinance, 15);
    }

    public DepositBinanceBinding(DataBindingComponent dataBindingComponent, View root) {
        // 16 is the slot count, one more than the highest mapped index of 15.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, null, viewIds));
    }

    private DepositBinanceBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1], (AppCompatButton) objArr[7], (AppCompatImageView) objArr[3], (ImageView) objArr[6], (ImageView) objArr[5], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[14], (MaterialCardView) objArr[11], (MaterialCardView) objArr[8], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[13]);
        TextView textView = (TextView) objArr[10];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[9];
        ImageView imageView = (ImageView) objArr[2];
        // Clears the data-binding tags from the tagged views once mapping is done.
        this.copyableText.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock, so bits set by a
            // concurrent invalidateAll are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so copy-on-click is wired once per full
        // invalidation; a later pass with no new invalidateAll skips it.
        if ((j & 2) != 0) {
            CopyUtils.enableCopyOnClick(this.copyableText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                // Non-zero after construction or invalidateAll until the next executeBindings
                // clears it.
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Schedules executeBindings, where the copy-on-click setup actually runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Id 7 is reported as handled and cast to String, so another type throws
        // ClassCastException. Other ids return false.
        if (7 == i) {
            String str = (String) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
