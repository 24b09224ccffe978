/*
 * Click handler on the Solana send screen that opens the QR scanner through the fragment's result
 * launcher, so the scan result comes back to that launcher's callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolSendScanLauncher extends Lambda implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolSendScanLauncher(WalletSolSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityResultLauncher activityResultLauncher = this.fragment.activityResultLauncher;
        if (activityResultLauncher != null) {
            // The intent is built from requireActivity, so the fragment must be attached when the
            // click arrives.
            activityResultLauncher.launch(new Intent(this.fragment.requireActivity(), (Class<?>) ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        // A null launcher means it was never set up; this throws
        // UninitializedPropertyAccessException naming launcherResult, and the throw after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
