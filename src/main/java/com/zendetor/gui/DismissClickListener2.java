package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click handler that dismisses the change-wallet-name dialog. The clicked view is only checked for
 * null.
 */
public final class DismissClickListener2 extends LambdaBase implements Function1 {
    public final ChangeWalletNameFragment dialog;

    public DismissClickListener2(ChangeWalletNameFragment changeWalletNameFragment) {
        super(1);
        this.dialog = changeWalletNameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
