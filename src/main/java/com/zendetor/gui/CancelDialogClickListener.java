package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click handler that closes the dialog it was created for. The clicked view must be non-null.
 */
public final class CancelDialogClickListener extends LambdaBase implements Function1 {
    public final GasFeeCalculator dialog;

    public CancelDialogClickListener(GasFeeCalculator gasFeeCalculator) {
        super(1);
        this.dialog = gasFeeCalculator;
    }

    @Override // com.zendetor.core.LambdaBase
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
