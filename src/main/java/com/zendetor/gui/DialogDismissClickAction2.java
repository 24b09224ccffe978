/*
 * Click callback that dismisses the export-private-key fragment it holds; apart from a null check,
 * the clicked View is ignored.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogDismissClickAction2 extends Lambda implements Function1 {

    public final ExportPrivateKeyFragment dialog;

    public DialogDismissClickAction2(ExportPrivateKeyFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast to View runs before the null check, so an argument that is not a View throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
