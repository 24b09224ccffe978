/*
 * Callback for amount changes on the swap screen that recomputes the fiat amount from the
 * activity's current state.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SwapAmountChangeHandler extends Lambda implements Function1 {
    public final SwapActivity $activity;

    public SwapAmountChangeHandler(SwapActivity swapActivity) {
        super(1);
        this.$activity = swapActivity;
    }

    @Override
    public final Object invoke(Object d) {
        // An argument that is not a Double throws ClassCastException here; null passes the cast.
        Double d2 = (Double) d;
        this.$activity.refreshFiatAmount();
        return Unit.INSTANCE;
    }
}
