/*
 * Click handler bound to a TransactionSubmittedDialog that closes it through
 * dismissAllowingStateLoss, which does not throw if the fragment state is already saved; the View
 * argument is only null-checked before that.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissSheetClickListener extends Lambda implements Function1 {
    public final TransactionSubmittedDialog dialog;

    public DismissSheetClickListener(TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.dialog = transactionSubmittedDialog;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
