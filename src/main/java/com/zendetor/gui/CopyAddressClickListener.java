/*
 * Click handler on the export-private-key screen. It copies the wallet's address to the clipboard
 * and shows a success toast. When AA mode is enabled, it copies the smart address returned by the
 * AA service instead.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CopyAddressClickListener extends Lambda implements Function1 {
    public final ExportPrivateKeyFragment source;

    public CopyAddressClickListener(ExportPrivateKeyFragment exportPrivateKeyFragment) {
        super(1);
        this.source = exportPrivateKeyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String walletAddress = WalletAddressUtils.getWalletAddress(this.source.getWallet());
        if (ParticleNetwork.isAAModeEnable()) {
            try {
                // If the service throws, the stack trace is printed and the plain wallet address
                // is copied. A null smart address makes checkNotNull throw inside the try, so that
                // case also falls back to the plain address.
                String smartAddress = ParticleNetwork.getAAService().getSmartAddress(walletAddress);
                Intrinsics.checkNotNull(smartAddress);
                walletAddress = smartAddress;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (WalletAddressUtils.isParticleWallet(this.source.getWallet())) {
            ClipboardUtils.copy(walletAddress);
        } else {
            ClipboardUtils.copy(walletAddress);
        }
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        // Returns Unit so Kotlin callers can use this as a (View) -> Unit lambda.
        return Unit.INSTANCE;
    }
}
