/*
 * Adapts ParticleNetworkAuth to the MessageSigner interface. The EOA address is read from the
 * wrapped network instance. Signing is delegated with the caller's message, callback and optional
 * chain id.
 */
package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.iaa.MessageSigner;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMessageSigner implements MessageSigner {
    public final ParticleNetwork network;

    public NetworkMessageSigner(ParticleNetwork particleNetwork) {
        this.network = particleNetwork;
    }

    @Override
    public final String eoaAddress() {
        return ParticleNetworkAuth.getAddress(this.network);
    }

    @Override
    public final void signMessage(String message, WebServiceCallback webServiceCallback, Long chainId) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(webServiceCallback, "callback");
        // Signing uses ParticleNetwork.INSTANCE, not the network field that eoaAddress reads. A
        // null chainId is passed on as is.
        ParticleNetworkAuth.signMessage(ParticleNetwork.INSTANCE, message, webServiceCallback, chainId);
    }
}
