/*
 * Applies a slippage value picked in the dialog: shows it in tvSlippage, restarts the quote
 * countdown and asks for a new quote. The text is set first, so a quote that reads the view sees
 * the new value.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.swap.SwapActivity;

public final class SwapSlippageCallback extends Lambda implements Function1 {
    public final SwapActivity activity;

    public SwapSlippageCallback(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ((SwapBinding) this.activity.getBinding()).tvSlippage.setText(str);
        this.activity.resetCountdown();
        this.activity.requestQuote();
        return Unit.INSTANCE;
    }
}
