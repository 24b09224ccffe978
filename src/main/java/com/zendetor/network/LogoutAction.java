/*
 * No-argument action that opens the logout web page from a WebActivity. It takes the activity's
 * result launcher and the current user's token. It then calls WebAuthManager.launchWebPage with
 * the path logout, a one-entry token map, an empty third argument, a LogoutRedirectHandler built
 * from the same activity and launcher, and no chain id.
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

public final class LogoutAction extends Lambda implements Function0 {
    public final WebActivity activity;

    public LogoutAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        WebActivity webActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = webActivity.launcherResult;
        // The launcher must already be assigned on the activity; if not, an uninitialized-property
        // exception is thrown before any lookup.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        Intrinsics.checkNotNullParameter(webActivity, "context");
        UserInfo userInfo = ParticleNetworkAuth.getUserInfo(ParticleNetwork.INSTANCE);
        // If no user info is returned, this throws NullPointerException and no page is opened.
        Intrinsics.checkNotNull(userInfo);
        WebAuthManager.launchWebPage("logout", MapsKt.mapOf(new Pair("token", userInfo.getToken())), "", new LogoutRedirectHandler(webActivity, activityResultLauncher), (Long) null);
        return Unit.INSTANCE;
    }
}
