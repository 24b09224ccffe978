/*
 * Click callback that starts a swap unless one is already running or a fusion step is pending. The
 * order is: reset the quote display and countdown, set the view model's inProgress flag, refresh
 * the mode colors, run the swap, then blank the amount text to "-".
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwapClickHandler3 extends Lambda implements Function1 {
    public final SwapActivity activity;

    public SwapClickHandler3(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // While inProgress is true a click does nothing; the flag is set before executeSwap, so a
        // second click during the swap is ignored.
        if (!((SwapViewModel) this.activity.swapViewModel.getValue()).inProgress) {
            // When awaitingFusion is set the swap is refused with an error toast, and inProgress
            // stays false.
            if (this.activity.awaitingFusion) {
                ToastyUtil util = ToastyUtil.INSTANCE;
                String tips = this.activity.getString(R.string.pn_fusion_tips);
                Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
                util.showError(tips);
                return;
            }
            this.activity.resetQuoteDisplay();
            this.activity.resetCountdown();
            ((SwapViewModel) this.activity.swapViewModel.getValue()).inProgress = true;
            this.activity.updateModeColors();
            this.activity.executeSwap();
            ((SwapBinding) this.activity.getBinding()).amountText.setText("-");
        }
    }
}
