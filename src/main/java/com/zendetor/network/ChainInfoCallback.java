/*
 * Web-service callback for a wallet-create request. On success it makes the captured ChainInfo the
 * current chain through ParticleNetwork, then reports success. On failure it reports failure and
 * leaves the chain unchanged. Neither the output nor the error details are forwarded to the
 * ResultCallback.
 */
package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.WalletCreateOutput;
import com.zendetor.base.data.WebServiceCallback;
import com.zendetor.base.model.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import network.particle.chains.ChainInfo;

public final class ChainInfoCallback implements WebServiceCallback {
    public final ChainInfo chainInfo;
    public final ResultCallback callback;

    public ChainInfoCallback(ChainInfo chainInfo, ResultCallback resultCallback) {
        this.chainInfo = chainInfo;
        this.callback = resultCallback;
    }

    @Override
    public final void failure(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "errMsg");
        this.callback.failure();
    }

    @Override
    public final void success(Object obj) {
        Intrinsics.checkNotNullParameter((WalletCreateOutput) obj, "output");
        // The chain is set before success is reported, so the callback already sees the new chain.
        ParticleNetwork.setChainInfo(this.chainInfo);
        this.callback.success();
    }
}
