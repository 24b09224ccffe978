package com.zendetor.network;

import com.zendetor.base.model.LoginType;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;
import com.zendetor.core.i5;
import com.zendetor.network.controller.WebActivity;
import com.zendetor.network.controller.WebParams;

import java.util.Map;

/**
 * Starts login from WebActivity, using its launcher plus the login type and extra parameters
 * carried in its WebParams.
 */
public final class LoginLauncherAction extends M90 implements YQ {
    public final WebActivity activity;

    public LoginLauncherAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        WebAuthManager webAuthManager = WebAuthManager.INSTANCE;
        WebActivity webActivity = this.activity;
        i5 activityResultLauncher = webActivity.launcherResult;
        // launcherResult and webParams must both be set before this runs. If either is null, the
        // code stops here with an exception.
        if (activityResultLauncher == null) {
            FZ.f0("launcherResult");
            throw null;
        }
        WebParams webParams = webActivity.webParams;
        if (webParams == null) {
            FZ.f0("webParams");
            throw null;
        }
        LoginType loginType = webParams.getLoginType();
        FZ.i(loginType);
        // webParams is read again from the activity, so it must still be set at this point.
        WebParams webParams2 = this.activity.webParams;
        if (webParams2 == null) {
            FZ.f0("webParams");
            throw null;
        }
        Map<String, String> extParams = webParams2.getExtParams();
        FZ.i(extParams);
        webAuthManager.login(webActivity, activityResultLauncher, loginType, extParams);
        return M31.a;
    }
}
