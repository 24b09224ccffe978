/*
 * Click handler that dismisses the wallet-name dialog fragment it was built with. The clicked view
 * must be non-null, but it is otherwise unused.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissClickListener2 extends Lambda implements Function1 {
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
