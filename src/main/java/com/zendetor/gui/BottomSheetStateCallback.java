/*
 * Closes a BaseBindingFragment once its bottom sheet is dragged or collapsed to hidden, then
 * notifies the fragment.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class BottomSheetStateCallback extends BottomSheetCallback {
    public final BaseBindingFragment dialog;

    public BottomSheetStateCallback(BaseBindingFragment baseBindingFragment) {
        this.dialog = baseBindingFragment;
    }

    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // In BottomSheetBehavior, 5 is STATE_HIDDEN. Dismissal happens before
        // dialogSlideStateHidden, so the callback runs with the dialog already dismissing.
        if (5 == newState) {
            this.dialog.dismiss();
            this.dialog.dialogSlideStateHidden();
        }
    }

}
