/*
 * Click handler on the Solana NFT send screen that opens the QR scanner. It uses the fragment's
 * ActivityResultLauncher, so the scan result returns through that launcher's registered callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// 扫描二维码点击动作
public final class ScanQrClickAction extends Lambda implements Function1 {

    public final SolWalletNftDetailSendFragment fragment;
    public ScanQrClickAction(SolWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        ActivityResultLauncher launcher = fragment.scanLauncher;
        // The launcher must be registered before any click. If it isn't, this throws
        // UninitializedPropertyAccessException naming launcherResult.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        // The intent is built from requireActivity, so the fragment must still be attached.
        launcher.launch(new Intent(this.fragment.requireActivity(), ScanQrActivity.class));
        return Unit.INSTANCE;
    }
}
