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

/**
 * Opens the logout page for the signed-in user. Their token is the only parameter.
 */
public final class LogoutAction extends M90 implements YQ {
    public final WebActivity activity;

    public LogoutAction(WebActivity webActivity) {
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
        // A user must be signed in. User info comes from the shared ParticleNetwork instance.
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(ParticleNetwork.INSTANCE);
        FZ.i(userInfo);
        // Unlike the wallet page, logout passes no chain name and no chain ID.
        WebAuthManager.launchWebPage("logout", dg0.v0(new Gs0("token", userInfo.getToken())), "", new LogoutRedirectHandler(webActivity, activityResultLauncher), (Long) null);
        return M31.a;
    }
}
