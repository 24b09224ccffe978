package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click handler that closes the held dialog; the argument must be a non-null View or the call
 * fails before dismissing.
 */
public final class DialogDismissClickAction2 extends LambdaBase implements Function1 {

    public final ExportPrivateKeyFragment dialog;

    public DialogDismissClickAction2(ExportPrivateKeyFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
