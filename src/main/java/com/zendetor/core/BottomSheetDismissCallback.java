/*
 * Reacts to bottom-sheet events for one of several kinds of owner, chosen by the kind number given
 * at construction. When the sheet reaches a closing state it dismisses or cancels the target
 * object, and for kind 3 it also logs each slide offset. The target must be of the type its kind
 * expects, or the cast in onStateChanged fails.
 */
package com.zendetor.core;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Kinds 0 to 4 each pick a specific target type; any other value falls to the default branch,
     * which expects a SignFragment.
     */
    public final int kind;
    public final Object target;

    public BottomSheetDismissCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onSlideEnd(View view, float f) {
    }

    private final void onSlideFull(View view, float f) {
    }

    private final void onSlideHalf(View view, float f) {
    }

    private final void onSlideSettle(View view, float f) {
    }

    private final void onSlideStart(View view, float f) {
    }

    @Override
    public final void onSlide(View view, float f) {
        switch (this.kind) {
            case 3:
                Logger.log("slideOffset:" + f);
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        switch (this.kind) {
            case 0:
                // State 5 is BottomSheetBehavior.STATE_HIDDEN; kinds 0 to 4 act only on it.
                if (5 == i) {
                    ((BaseFragment3) this.target).dismiss();
                    return;
                }
                return;
            case 1:
                if (i == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    return;
                }
                return;
            case 2:
                if (i == 5) {
                    SheetHelper.onSheetHidden((SheetHelper) this.target);
                    return;
                }
                return;
            case 3:
                if (5 == i) {
                    ((SetMasterPwdFragment) this.target).dismiss();
                    return;
                }
                return;
            case 4:
                if (5 == i) {
                    ((SignDetailsFragment) this.target).dismiss();
                    return;
                }
                return;
            default:
                // The default kind also closes on state 4, STATE_COLLAPSED, so a collapsed sheet
                // is dismissed too.
                if (5 == i || 4 == i) {
                    ((SignFragment) this.target).dismiss();
                    return;
                }
                return;
        }
    }
}
