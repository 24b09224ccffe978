/*
 * Click handler on the swap screen that acts only when the view model has a pending refresh: it
 * resets the quote display, clears the flag, updates the mode colors and runs the swap.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwapClickHandler2 extends Lambda implements Function1 {
        public final SwapActivity activity;

        public SwapClickHandler2(SwapActivity activity2) {
            super(1);
            this.activity = activity2;
        }

        @Override 
        public final Object invoke(Object obj) {
            View view = (View) obj;
            if (((SwapViewModel) this.activity.swapViewModelDelegate.getValue()).pendingRefresh) {
                this.activity.resetQuoteDisplay();
                ((SwapViewModel) this.activity.swapViewModelDelegate.getValue()).pendingRefresh = false;
                this.activity.updateModeColors();
                this.activity.executeSwap();
            }
            return Unit.INSTANCE;
        }
    }
