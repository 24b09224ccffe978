/*
 * Transaction callback for one request of PnWalletMainFragment, holding the request id and
 * timestamp so that a result can be sent back for that request. On success it calls sendResp and
 * then processWalletConnectResult. On error it calls only processWalletConnectResult, so no
 * response is sent for a failure.
 */
package com.zendetor.gui;

import com.connect.common.TransactionCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectCallback implements TransactionCallback {
    public final PnWalletMainFragment fragment;
    public final String requestId;
    public final long timestamp;

    public WalletConnectCallback(PnWalletMainFragment pnWalletMainFragment, String string, long l) {
        this.fragment = pnWalletMainFragment;
        this.requestId = string;
        this.timestamp = l;
    }

    @Override
    public final void onError(ConnectError connectError) {
        // The error itself is only null-checked; its contents are not passed on.
        Intrinsics.checkNotNullParameter(connectError, "error");
        this.fragment.processWalletConnectResult();
    }

    @Override
    public final void onTransaction(String string) {
        PnWalletMainFragment pnWalletMainFragment = this.fragment;
        String string2 = this.requestId;
        long l = this.timestamp;
        String string3 = string;
        // A null transaction result is sent as an empty string, so sendResp never receives null.
        if (string == null) {
            string3 = "";
        }
        pnWalletMainFragment.sendResp(string2, l, string3);
        // Runs after sendResp, so the fragment handles the result only once the response has been
        // sent.
        this.fragment.processWalletConnectResult();
    }
}
