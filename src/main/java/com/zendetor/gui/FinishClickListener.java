/*
 * Click handler that finishes the swap activity it holds, so tapping the bound view closes that
 * screen. The clicked view must be non-null but is otherwise unused.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishClickListener extends Lambda implements Function1 {

    public final SwapActivity activity;

    public FinishClickListener(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
