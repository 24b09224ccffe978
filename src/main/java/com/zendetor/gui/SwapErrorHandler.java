/*
 * Error callback for the swap screen: any reported Throwable makes the activity request a fresh
 * quote.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Swap 错误处理器
public final class SwapErrorHandler extends Lambda implements Function1 {

    public final SwapActivity activity;

    public SwapErrorHandler(SwapActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        SwapActivity activity = this.activity;
        // The throwable's type doesn't change the result; every error path ends in a new quote
        // request.
        activity.requestQuote();
        return Unit.INSTANCE;
    }
}
