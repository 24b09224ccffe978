/*
 * Click handler for WalletEvmSendFragment that launches ScanQrActivity through the fragment's
 * activity result launcher, so the scan result is delivered to whatever callback that launcher was
 * registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EvmScanQrClickListener extends Lambda implements Function1 {

    public final WalletEvmSendFragment fragment;

    public EvmScanQrClickListener(final WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Object invoke(Object o) {
        final View p1 = (View) o;
        Intrinsics.checkNotNullParameter(p1, "it");
        // launcherResult is read at click time, so it must have been assigned before the first
        // click.
        final ActivityResultLauncher launcherResult = fragment.launcherResult;

        if (launcherResult != null) {
            launcherResult.launch(new Intent(fragment.requireActivity(), ScanQrActivity.class));
            return Unit.INSTANCE;

        } else {
            // An unassigned launcher raises Kotlin's uninitialized-property exception naming
            // launcherResult, and no scan starts.
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
    }
}
