package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click handler that closes the transaction submitted dialog.
 */
public final class DismissSheetClickListener extends LambdaBase implements Function1 {
    public final TransactionSubmittedDialog dialog;

    public DismissSheetClickListener(TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.dialog = transactionSubmittedDialog;
    }

    @Override // com.zendetor.core.LambdaBase
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Dismisses even if the host state was already saved. The dismissal is then not restored
        // with that state.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
