/*
 * Signs messages for the swap screen using the wallet's EOA address. The work is delegated to the
 * connect adapter the wallet currently resolves to, and that adapter is also stored on the swap
 * activity.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SwapMessageSigner implements MessageSigner {
    public final SwapActivity activity;

    public SwapMessageSigner(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override // com.zendetor.base.iaa.MessageSigner
    public final String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override // com.zendetor.base.iaa.MessageSigner
    public final void signMessage(String str, WebServiceCallback webServiceCallback, Long l) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(webServiceCallback, "callback");
        WalletUtils walletUtils = WalletUtils.INSTANCE;
        IConnectAdapter iConnectAdapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet.INSTANCE, walletUtils);
        // The adapter is stored on the activity even when it is null, replacing any earlier one.
        this.activity.setConnectAdapter(iConnectAdapter);
        // With no adapter nothing is signed and the callback is never called. Otherwise the
        // callback is wrapped in SignCallbackAdapter and l is passed through unchanged.
        if (iConnectAdapter != null) {
            iConnectAdapter.signMessage(ParticleWallet.getEOAPublicAddress(), str, new SignCallbackAdapter(webServiceCallback), l);
        }
    }
}
