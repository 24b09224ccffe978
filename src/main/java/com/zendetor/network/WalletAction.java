/*
 * No-argument action that opens the wallet web page from a WebActivity. It passes the user's
 * token, the name of WebAuthManager's current ChainInfo, and a WalletRedirectHandler tied to the
 * activity and its result launcher. No chain id is passed.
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
import com.zendetor.network.controller.WebActivity;

import java.util.LinkedHashMap;

import network.particle.chains.ChainInfo;

public final class WalletAction extends Lambda implements Function0 {
    public final WebActivity activity;

    public WalletAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        WebActivity webActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = webActivity.launcherResult;
        // The launcher must already be assigned on the activity; if not, an uninitialized-property
        // exception stops the action.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        Intrinsics.checkNotNullParameter(webActivity, "context");
        WebAuthManager webAuthManager = WebAuthManager.INSTANCE;
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(ParticleNetwork.INSTANCE);
        // A null user info or a null WebAuthManager.chainInfo throws NullPointerException here,
        // before the page is launched.
        Intrinsics.checkNotNull(userInfo);
        // The token is the only parameter; the chain is sent as the chain name argument rather
        // than in this map.
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair("token", userInfo.getToken()));
        ChainInfo chainInfo = WebAuthManager.chainInfo;
        Intrinsics.checkNotNull(chainInfo);
        WebAuthManager.launchWebPage("wallet", params, chainInfo.getName(), new WalletRedirectHandler(webActivity, activityResultLauncher), (Long) null);
        return Unit.INSTANCE;
    }
}
