/*
 * Click handler for an InfoDialogFragment: after null-checking the clicked View it calls
 * dismissAllowingStateLoss, which does not throw when the host's state has already been saved,
 * then returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogClickListener extends Lambda implements Function1 {
    public final InfoDialogFragment dialog;

    public DismissDialogClickListener(InfoDialogFragment infoDialogFragment) {
        super(1);
        this.dialog = infoDialogFragment;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
