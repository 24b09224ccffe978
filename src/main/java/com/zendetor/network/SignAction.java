/*
 * No-argument action that opens the signing web page from a WebActivity. It reads the activity's
 * result launcher and sign input, then builds an ordered map of token, method, message and chain
 * id. It adds the signer address for personal-sign and typed-data methods and picks an EVM or
 * chain-specific path. Finally it launches the page through WebAuthManager with a
 * SignRedirectHandler.
 */
package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.text.StringsKt;
import com.zendetor.network.controller.WebActivity;
import com.zendetor.network.controller.WebParams;
import com.zendetor.network.service.model.SignInput;

import java.util.Map;

public final class SignAction extends Lambda implements Function0 {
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
        ActivityResultLauncher activityResultLauncher = webActivity.launcherResult;
        Long overrideChainId = null;
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        WebParams webParams = webActivity.webParams;
        if (webParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webParams");
            throw null;
        }
        SignInput signInput = webParams.getSignInput();
        // Sign input is required; a WebParams without one throws here before any parameter is
        // built.
        Intrinsics.checkNotNull(signInput);
        long requestedChainId = this.chainId;
        // Zero means no chain was requested; fall back to the current chain
        if (requestedChainId != 0) {
            overrideChainId = Long.valueOf(requestedChainId);
        }
        Intrinsics.checkNotNullParameter(webActivity, "context");
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(particleNetwork);
        // If no user info is returned, this throws, so no page opens without a token.
        Intrinsics.checkNotNull(userInfo);
        Pair tokenPair = new Pair("token", userInfo.getToken());
        String signValue = signInput.getMethod();
        Pair methodPair = new Pair("method", signValue);
        String message = signInput.getMessage();
        Pair messagePair = new Pair("message", message);
        // chainId 137 gives chain_id 137 and an override of 137. chainId 0 gives the network's
        // current chain id in chain_id and a null override.
        Long chainId = overrideChainId != null ? overrideChainId.longValue() : particleNetwork.getChainId();
        // linkedMapOf keeps insertion order, so the parameters come out as token, method, message,
        // chain_id, then from when it is added.
        Map params = MapsKt.linkedMapOf(tokenPair, methodPair, messagePair, new Pair("chain_id", chainId));
        // The match is case-sensitive. It is exact for personalSign but a prefix match for
        // signTypedData, so methods that extend the signTypedData name also get a from entry.
        if (Intrinsics.areEqual(signInput.getMethod(), SignInput.Method.personalSign.toString()) || StringsKt.startsWith(signInput.getMethod(), SignInput.Method.signTypedData.toString(), false)) {
            params.put("from", ParticleNetworkAuth.getAddress(particleNetwork));
        }
        // EVM chains share one path. Any other chain uses its name: a chain named foo gives
        // foo/sign.
        String path = ParticleNetwork.isEvmChain() ? "evm-chain/sign" : particleNetwork.getChainName() + "/sign";
        // The override, null when chainId was 0, is passed separately from the chain_id already
        // placed in the map.
        WebAuthManager.launchWebPage(path, params, "", new SignRedirectHandler(webActivity, activityResultLauncher), overrideChainId);
        return Unit.INSTANCE;
    }
}
