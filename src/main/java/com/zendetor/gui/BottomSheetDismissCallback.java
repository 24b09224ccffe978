/*
 * Listens to the gas fee dialog's bottom sheet. On every state change it logs the state and
 * heights, resets the peek height to nine tenths of the screen, and dismisses the dialog once the
 * sheet is hidden. Slide events are ignored.
 */
package com.zendetor.gui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class BottomSheetDismissCallback extends BottomSheetCallback {

    public final BottomSheetBehavior behavior;

    public final GasFeeCalculator dialog;

    public BottomSheetDismissCallback(BottomSheetBehavior bottomSheetBehavior, GasFeeCalculator gasFeeCalculator) {
        super();
        this.dialog = gasFeeCalculator;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public final void onStateChanged(View view, int i5) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        Logger.log("onStateChanged", i5 + " ScreenHeight:" + ScreenUtils.getScreenHeight() + "height" + view.getHeight());
        // The division happens first: a 2400 px screen gives 2400/10*9 = 2160, and a 2405 px
        // screen also gives 2160 because the remainder is dropped.
        this.behavior.setPeekHeight(ScreenUtils.getScreenHeight() / 10 * 9);
        // 5 is BottomSheetBehavior.STATE_HIDDEN, so hiding the sheet closes the whole dialog.
        if (5 == i5) {
            this.dialog.dismiss();
        }
    }
}
