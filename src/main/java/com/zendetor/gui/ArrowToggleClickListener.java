/*
 * Click handler that opens or closes the fee dialog's detail section and flips the arrow icon to
 * match. Opening is animated through a delayed transition on the container, while closing is
 * immediate.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.ToggleTransition;
import com.zendetor.core.TransitionAction;
import androidx.transition.TransitionManager;
import kotlin.Unit;

public final class ArrowToggleClickListener extends Lambda implements Function1 {
    public final GasFeeCalculator dialog;

    public ArrowToggleClickListener(GasFeeCalculator feeCalculator) {
        super(1);
        this.dialog = feeCalculator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null, but nothing else uses it.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Hiding sets GONE at once, with no transition.
        if (this.dialog.getViewBinding().detailContainer.getVisibility() == 0) {
            this.dialog.getViewBinding().detailContainer.setVisibility(View.GONE);
            this.dialog.getViewBinding().arrowIcon.setImageResource(R.drawable.pn_ic_arrow_down);
        } else {
            LinearLayout container = this.dialog.getViewBinding().detailContainer;
            ToggleTransition transition = new ToggleTransition();
            transition.mode = ToggleTransition.DEFAULT_MODE;
            transition.action = new TransitionAction(16);
            // The transition must begin before the visibility change so it can record the hidden
            // state and animate the container to VISIBLE; if the order were swapped, the section
            // would appear with no animation.
            TransitionManager.beginDelayedTransition(container, transition);
            this.dialog.getViewBinding().detailContainer.setVisibility(View.VISIBLE);
            this.dialog.getViewBinding().arrowIcon.setImageResource(R.drawable.pn_ic_arrow_up);
        }
        return Unit.INSTANCE;
    }
}
