/*
 * Click handler that closes the slippage dialog; dismissAllowingStateLoss works even after the
 * host has saved its state, where a plain dismiss would throw.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final SwapSlippageChoiceDialog dialog;

    public DialogDismissAction(SwapSlippageChoiceDialog swapSlippageChoiceDialog) {
        super(1);
        this.dialog = swapSlippageChoiceDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the non-null check touches the clicked view; it is otherwise ignored.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
