/*
 * Click handler on the EVM NFT send screen that opens the QR scanner activity through the
 * fragment's activity-result launcher. The scan result therefore comes back to that launcher's
 * callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Launch QR scanner
 */
public final class NftSendScanQrClickListener extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment nftDetailFragment;

    public NftSendScanQrClickListener(EvmWalletNftDetailSendFragment nftDetailFragment) {
        super(1);
        this.nftDetailFragment = nftDetailFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // An unset launcher throws UninitializedPropertyAccessException, so it must be registered
        // on the fragment before this click can run.
        ActivityResultLauncher launcherResult = nftDetailFragment.launcherResult;
        if (launcherResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        // requireActivity throws IllegalStateException if the fragment is detached at click time.
        launcherResult.launch(
                new Intent(nftDetailFragment.requireActivity(), ScanQrActivity.class)
        );
        return Unit.INSTANCE;
    }
}
