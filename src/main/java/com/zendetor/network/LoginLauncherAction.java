/*
 * No-argument action that starts a web login from a WebActivity. It reads the activity's result
 * launcher and WebParams. It then passes them, with the login type and extra params, to
 * WebAuthManager.login. Both activity fields must be assigned before invoke runs.
 */
package com.zendetor.network;

import com.zendetor.base.model.LoginType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import com.zendetor.network.controller.WebActivity;
import com.zendetor.network.controller.WebParams;

import java.util.Map;

public final class LoginLauncherAction extends Lambda implements Function0 {
    public final WebActivity activity;

    public LoginLauncherAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        WebAuthManager webAuthManager = WebAuthManager.INSTANCE;
        WebActivity webActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = webActivity.launcherResult;
        // A null launcher means the field was never assigned; the helper throws, and throw null
        // only ends the branch for the compiler.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        WebParams webParams = webActivity.webParams;
        if (webParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webParams");
            throw null;
        }
        LoginType loginType = webParams.getLoginType();
        // The login type must be present in WebParams; null fails here rather than inside login.
        Intrinsics.checkNotNull(loginType);
        // webParams is read from the field again and checked again before the extra params are
        // taken from it.
        WebParams webParams2 = this.activity.webParams;
        if (webParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webParams");
            throw null;
        }
        Map<String, String> extParams = webParams2.getExtParams();
        // The extra params map is required too; a null map throws before login is called.
        Intrinsics.checkNotNull(extParams);
        webAuthManager.login(webActivity, activityResultLauncher, loginType, extParams);
        return Unit.INSTANCE;
    }
}
