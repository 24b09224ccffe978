/*
 * Confirm-click handler for the wallet rename dialog. It trims the text in the name field, and
 * only when the result differs from the dialog's walletName does it write the name into the stored
 * WalletInfo. It then pushes that same object to both walletStore and walletHelper. The dialog is
 * dismissed in every case.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class WalletRenameClickListener extends Lambda implements Function1 {
    public final ChangeWalletNameFragment dialog;

    public WalletRenameClickListener(ChangeWalletNameFragment changeWalletNameFragment) {
        super(1);
        this.dialog = changeWalletNameFragment;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String string = StringsKt.trim(String.valueOf(((ViewBindingBase) this.dialog.getBinding()).etWalletName.getText())).toString();
        // For example, "  Main " trims to "Main"; if walletName is already "Main", nothing is
        // saved.
        if (!Intrinsics.areEqual(string, this.dialog.walletName)) {
            WalletInfo value = (WalletInfo) ((WalletAaModeChecker) this.dialog.getWalletAaModeChecker()).walletStore.getValue();
            // When AA mode is enabled only the AA name is changed; otherwise only the regular name
            // is changed.
            if (ParticleNetwork.isAAModeEnable()) {
                // walletStore must already hold a wallet, because a null value throws here.
                Intrinsics.checkNotNull(value);
                value.setAaName(string);
            } else {
                Intrinsics.checkNotNull(value);
                value.setName(string);
            }
            ((WalletAaModeChecker) this.dialog.getWalletAaModeChecker()).walletStore.setValue(value);
            ((WalletAaModeChecker) this.dialog.getWalletAaModeChecker()).walletHelper.setValue(value);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
