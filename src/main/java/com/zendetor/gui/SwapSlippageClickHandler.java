/*
 * Click callback on the swap activity that opens a dialog explaining slippage tolerance. It uses
 * the activity's support fragment manager and the same localized title and body strings as the
 * bridge screen. It always returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwapSlippageClickHandler extends Lambda implements Function1 {
    public final SwapActivity this$0;

    public SwapSlippageClickHandler(SwapActivity swapActivity) {
        super(1);
        this.this$0 = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        SwapActivity swapActivity = this.this$0;
        String string = swapActivity.getString(R.string.pn_slippage_tolerance_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = swapActivity.getString(R.string.pn_slippage_tolerance_content);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The dialog goes through the activity's own support fragment manager, so no fragment of
        // its own is needed to show it.
        DialogHelper.showDialog(supportFragmentManager, string, string2);
        return Unit.INSTANCE;
    }
}
