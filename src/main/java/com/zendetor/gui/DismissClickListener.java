/*
 * Click handler that dismisses the wrapped AddWalletFragment dialog and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissClickListener extends Lambda implements Function1 {
    public final AddWalletFragment dialog;

    public DismissClickListener(AddWalletFragment addWalletFragment) {
        super(1);
        this.dialog = addWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the argument is not a View, and the check throws on null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
