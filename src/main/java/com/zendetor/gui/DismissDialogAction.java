/*
 * Kotlin click handler that closes the BinanceNotInstallDialog it was built with.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.binance.BinanceNotInstallDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final BinanceNotInstallDialog dialog;

    public DismissDialogAction(BinanceNotInstallDialog dialog) {
        super(1);

        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // Unlike a plain dismiss, this variant does not throw if the host has already saved its
        // state.
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

}
