package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.core.Checks;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ResultLauncher;
import com.zendetor.core.SingleArgFunction;
import com.zendetor.core.UnitValue;

public final class ScanQrClickHandler extends LambdaBase implements SingleArgFunction {
    public final WalletMainFragment fragment;

    public ScanQrClickHandler(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(View view) {
        Checks.checkParameter(view, "it");
        ResultLauncher launcher = this.fragment.launcherResult;
        if (launcher != null) {
            WalletMainFragment walletMainFragment = this.fragment;
            Context requireContext = walletMainFragment.requireContext();
            Checks.checkExpression(requireContext, "requireContext(...)");
            ScanFrom scanFrom = ScanFrom.HOME;
            Checks.checkParameter(scanFrom, "from");
            Intent intent = new Intent(requireContext, ScanQrActivity.class);
            intent.putExtra("from", scanFrom);
            launcher.launch(intent);
            return;
        }
        Checks.throwUninitialized("launcherResult");
        throw null;
    }
}
