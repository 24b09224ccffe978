/*
 * Click handler that closes a GasFeeCalculator dialog: each call null-checks the clicked View,
 * calls dismiss on the held dialog and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelDialogClickListener extends Lambda implements Function1 {
    public final GasFeeCalculator dialog;

    public CancelDialogClickListener(GasFeeCalculator gasFeeCalculator) {
        super(1);
        this.dialog = gasFeeCalculator;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
