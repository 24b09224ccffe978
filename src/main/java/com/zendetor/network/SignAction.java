package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.UserInfo;
import com.zendetor.core.FZ;
import com.zendetor.core.Gs0;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;
import com.zendetor.core.dg0;
import com.zendetor.core.i5;
import com.zendetor.core.lW0;
import com.zendetor.network.controller.WebActivity;
import com.zendetor.network.controller.WebParams;
import com.zendetor.network.service.model.SignInput;

import java.util.Map;

/**
 * Builds and opens the signing page from the SignInput in WebActivity's params. The result returns
 * through SignRedirectHandler.
 */
public final class SignAction extends M90 implements YQ {
    public final WebActivity activity;
    public final long chainId;

    public SignAction(WebActivity webActivity, long chainId) {
        super(0);
        this.activity = webActivity;
        this.chainId = chainId;
    }

    @Override
    public final Object invoke() {
        WebActivity webActivity = this.activity;
        i5 activityResultLauncher = webActivity.launcherResult;
        Long overrideChainId = null;
        if (activityResultLauncher == null) {
            FZ.f0("launcherResult");
            throw null;
        }
        WebParams webParams = webActivity.webParams;
        if (webParams == null) {
            FZ.f0("webParams");
            throw null;
        }
        SignInput signInput = webParams.getSignInput();
        FZ.i(signInput);
        long requestedChainId = this.chainId;
        // Zero means no chain was requested; fall back to the current chain
        if ((int) requestedChainId != 0) {
            overrideChainId = Long.valueOf(requestedChainId);
        }
        FZ.l(webActivity, "context");
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(particleNetwork);
        FZ.i(userInfo);
        Gs0 tokenPair = new Gs0("token", userInfo.getToken());
        String signValue = signInput.getMethod();
        Gs0 methodPair = new Gs0("method", signValue);
        String message = signInput.getMessage();
        Gs0 messagePair = new Gs0("message", message);
        // chain_id is the requested chain if one was given, otherwise ParticleNetwork's current
        // chain. Only a requested chain is also passed to launchWebPage.
        Long chainId = overrideChainId != null ? overrideChainId.longValue() : particleNetwork.getChainId();
        Map params = dg0.x0(tokenPair, methodPair, messagePair, new Gs0("chain_id", chainId));
        // Personal-sign and typed-data requests also send the account address as from. Other
        // methods omit it.
        if (FZ.d(signInput.getMethod(), SignInput.Method.personalSign.toString()) || lW0.h1(signInput.getMethod(), SignInput.Method.signTypedData.toString(), false)) {
            params.put("from", ParticleNetworkAuth.getAddress(particleNetwork));
        }
        // All EVM chains share one path. Other chains use their name, for example chain name "abc"
        // gives "abc/sign".
        String path = ParticleNetwork.isEvmChain() ? "evm-chain/sign" : particleNetwork.getChainName() + "/sign";
        WebAuthManager.launchWebPage(path, params, "", new SignRedirectHandler(webActivity, activityResultLauncher), overrideChainId);
        return M31.a;
    }
}
