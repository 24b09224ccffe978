/*
 * MessageSigner that signs with the wallet's EOA address through the current connect adapter, and
 * turns the adapter's sign result into the web-service callback via SignCallbackAdapter2.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticleMessageSigner2 implements MessageSigner {
    @Override
    public String eoaAddress() {
        return ParticleWallet.getEOAPublicAddress();
    }

    @Override
    public void signMessage(String str, WebServiceCallback webServiceCallback, Long l) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(webServiceCallback, "callback");
        IConnectAdapter connectAdapter = WalletAdapterUtils.getConnectAdapter(ParticleWallet.INSTANCE, WalletUtils.INSTANCE);
        // When no adapter is found, the method returns without calling the callback at all.
        if (connectAdapter != null) {
            connectAdapter.signMessage(ParticleWallet.getEOAPublicAddress(), str, new SignCallbackAdapter2(webServiceCallback), l);
        }
    }
}
