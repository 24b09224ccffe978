/*
 * Click handler for adding a wallet on the manage-wallet screen. It clears the walletHelper value
 * of the activity's view model, then shows AddWalletFragment as a dialog on the activity's
 * fragment manager under the tag "javaClass".
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ManageWalletAddClickAction extends Lambda implements Function1 {
    public final ManageWalletActivity activity;

    public ManageWalletAddClickAction(ManageWalletActivity manageWalletActivity) {
        super(1);
        this.activity = manageWalletActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((WalletAaModeChecker) this.activity.viewModel.getValue()).walletHelper.setValue(null);
        // Clearing happens first, so observers of walletHelper receive null before the add-wallet
        // dialog is on screen.
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        new AddWalletFragment().show(supportFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
