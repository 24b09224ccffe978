/*
 * A one-argument click callback that dismisses the ChangeWalletNameFragment it was built with. The
 * clicked view is only null-checked, and Unit is returned as Kotlin function types require.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissClickListener3 extends Lambda implements Function1 {
    public final ChangeWalletNameFragment fragment;

    public DismissClickListener3(ChangeWalletNameFragment changeWalletNameFragment) {
        super(1);
        this.fragment = changeWalletNameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
