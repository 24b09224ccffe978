/*
 * Sign callback for a WalletConnect request on the main wallet screen. It reports a signature back
 * to the requester and then moves on to the next result.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectSignCallback implements SignCallback {
    public final PnWalletMainFragment fragment;

    public final String address;

    public final long requestId;

    public WalletConnectSignCallback(PnWalletMainFragment fragment, String address, long requestId) {

        this.fragment = fragment;
        this.address = address;
        this.requestId = requestId;
    }

    @Override
    public final void onSigned(String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        // The response is sent before processing continues, using the stored address and request
        // id.
        fragment.sendResp(address, requestId, signature);
        fragment.processWalletConnectResult();
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // On error no response is sent. Only the result processing runs.
        fragment.processWalletConnectResult();
    }
}
