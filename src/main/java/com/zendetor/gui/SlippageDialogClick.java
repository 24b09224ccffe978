/*
 * Click handler that opens the slippage choice dialog for the swap screen. It passes the text
 * currently shown in tvSlippage as the KEY argument, shows the dialog under the tag javaClass and
 * then attaches a SwapSlippageCallback, which writes the chosen value back and requests a new
 * quote.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.swap.SwapActivity;

public final class SlippageDialogClick extends Lambda implements Function1 {
    public final SwapActivity activity;

    public SlippageDialogClick(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String slippageValue = ((SwapBinding) this.activity.getBinding()).tvSlippage.getText().toString();
        Intrinsics.checkNotNullParameter(slippageValue, "slippageValue");
        SwapSlippageChoiceDialog dialog = new SwapSlippageChoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY", slippageValue);
        dialog.setArguments(bundle);
        dialog.show(supportFragmentManager, "javaClass");
        // show only schedules the fragment transaction, so the callback is attached before the
        // dialog can report a choice.
        dialog.setOnSlippageSelected(new SwapSlippageCallback(this.activity));
        return Unit.INSTANCE;
    }
}
