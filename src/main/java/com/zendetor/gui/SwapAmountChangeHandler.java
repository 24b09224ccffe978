package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class SwapAmountChangeHandler extends M90 implements cR {
    public final SwapActivity $activity;

    public SwapAmountChangeHandler(SwapActivity swapActivity) {
        super(1);
        this.$activity = swapActivity;
    }

    @Override
    public final Object invoke(Object d) {
        Double d2 = (Double) d;
        // Every amount change, whatever its value, makes the activity recompute its fiat amount
        // through refreshFiatAmount.
        SwapActivity.refreshFiatAmount(this.$activity);
        return M31.a;
    }
}
