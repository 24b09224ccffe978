/*
 * Click callback on the wallet home screen that starts the QR scanner through the fragment's
 * registered ActivityResultLauncher. Launching through the launcher rather than startActivity
 * delivers the scan result to the callback the fragment registered. The intent is tagged with
 * where the scan started.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScanQrClickHandler extends Lambda implements Function1 {
    public final WalletMainFragment fragment;

    public ScanQrClickHandler(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ActivityResultLauncher launcher = this.fragment.launcherResult;
        // launcherResult must be registered before any click; if it is still null, an
        // UninitializedPropertyAccessException naming it is thrown.
        if (launcher != null) {
            WalletMainFragment walletMainFragment = this.fragment;
            Context requireContext = walletMainFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ScanFrom scanFrom = ScanFrom.HOME;
            Intrinsics.checkNotNullParameter(scanFrom, "from");
            Intent intent = new Intent(requireContext, ScanQrActivity.class);
            // The "from" extra carries ScanFrom.HOME, so the scanner activity receives this entry
            // point in its intent.
            intent.putExtra("from", scanFrom);
            launcher.launch(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
