/*
 * Data binding for the wallet-connect QR dialog. It passes the mapped views to the parent binding:
 * close icon, QR button and card, QR image, loading animation, view pager and two page-indicator
 * dots. Like the other static layouts here, it binds no values. Dirty state is a single long under
 * the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * setVariable accepts only id 7 and drops the value.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public final class QrCodeDialogBinding extends WalletConnectTabBinding {
    /**
     * The slot indices here are the positions mapBindings fills. The private constructor casts by
     * the same indices, so changing one side requires changing the other.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        (viewIdMap = (sparseIntArray = new SparseIntArray())).put(R.id.rlTitle, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.rlWcTitle, 4);
        sparseIntArray.put(R.id.btQR, 5);
        sparseIntArray.put(R.id.desk, 6);
        sparseIntArray.put(R.id.llQR, 7);
        sparseIntArray.put(R.id.mcvQr, 8);
        sparseIntArray.put(R.id.ivQr, 9);
        sparseIntArray.put(R.id.lottieLoading, 10);
        sparseIntArray.put(R.id.viewPager, 11);
        sparseIntArray.put(R.id.rlPointContainer, 12);
        sparseIntArray.put(R.id.ivPoint1, 13);
        sparseIntArray.put(R.id.ivPoint2, 14);
    }

    public QrCodeDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 15 is the size of the slot array: the highest mapped slot, 14, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private QrCodeDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0, the root frame, becomes content. Slots 2 and 4, the title bars, are read only
        // into locals and are not handed to the parent.
        super(dataBindingComponent, view, (MaterialCardView)objArr[5], (AppCompatImageView)objArr[3], (MaterialCardView)objArr[6], (FrameLayout)objArr[0], (ShapeableImageView)objArr[13], (ShapeableImageView)objArr[14], (ImageView)objArr[9], (LinearLayout)objArr[7], (LottieAnimationView)objArr[10], (MaterialCardView)objArr[8], (RelativeLayout)objArr[12], (ViewPager)objArr[11]);
        RelativeLayout relativeLayout = (RelativeLayout)objArr[2];
        MaterialCardView materialCardView = (MaterialCardView)objArr[4];
        // The root frame's tag is cleared before setRootTag marks the root with this binding.
        content.setTag((Object)null);
        Object tag = objArr[1];
        if (tag != null) {
            ImageView imageView = (ImageView)(View)tag;
        }
        setRootTag(view);
        // Sets the dirty flag so the first frame runs executeBindings.
        invalidateAll();
    }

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
        // Any other id returns false, which tells the data binding runtime this layout has no such
        // variable.
        if (7 != variableId) {
            return false;
        }
        String value = (String)obj;
        return true;
    }
}
