/*
 * Signs messages for the swap confirmation dialog by using the current wallet connect adapter and
 * the wallet's EOA address.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticleMessageSigner implements MessageSigner {
    public final SwapConfirmDialog owner;

    public ParticleMessageSigner(SwapConfirmDialog owner) {

        this.owner = owner;
    }

    @Override
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override
    public final void signMessage(String message, WebServiceCallback callback, Long timeout) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WalletUtils utils = WalletUtils.INSTANCE;
        IConnectAdapter adapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet.INSTANCE, utils);
        // The adapter is stored on the dialog even when it is null.
        owner.setConnectAdapter(adapter);
        // With no adapter, nothing is signed and this method never calls the callback.
        if (adapter != null) {
            adapter.signMessage(ParticleWallet.getEOAPublicAddress(), message, new WebServiceSignCallback(callback), timeout);
        }
    }
}
