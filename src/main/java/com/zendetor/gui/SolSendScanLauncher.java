package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.core.ActivityResultLauncher;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

public final class SolSendScanLauncher extends LambdaBase implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolSendScanLauncher(WalletSolSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // com.zendetor.core.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The launcher must be assigned before the first click. Otherwise the call below reports
        // "launcherResult" as uninitialized, and throw null ends the method if that call returns.
        ActivityResultLauncher activityResultLauncher = this.fragment.activityResultLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(new Intent(this.fragment.requireActivity(), (Class<?>) ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
