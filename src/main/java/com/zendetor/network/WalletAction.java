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
import com.zendetor.network.controller.WebActivity;

import java.util.LinkedHashMap;

import network.particle.chains.ChainInfo;

/**
 * Opens the wallet page for the signed-in user, passing their token and the name of
 * WebAuthManager's current chain.
 */
public final class WalletAction extends M90 implements YQ {
    public final WebActivity activity;

    public WalletAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        WebActivity webActivity = this.activity;
        i5 activityResultLauncher = webActivity.launcherResult;
        if (activityResultLauncher == null) {
            FZ.f0("launcherResult");
            throw null;
        }
        FZ.l(webActivity, "context");
        WebAuthManager webAuthManager = WebAuthManager.INSTANCE;
        // A user must be signed in. Their token is the only query parameter.
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(ParticleNetwork.INSTANCE);
        FZ.i(userInfo);
        LinkedHashMap params = dg0.x0(new Gs0("token", userInfo.getToken()));
        // WebAuthManager.chainInfo must be set before this runs, because its name is passed to
        // launchWebPage.
        ChainInfo chainInfo = WebAuthManager.chainInfo;
        FZ.i(chainInfo);
        WebAuthManager.launchWebPage("wallet", params, chainInfo.getName(), new WalletRedirectHandler(webActivity, activityResultLauncher), (Long) null);
        return M31.a;
    }
}
