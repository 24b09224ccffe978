/*
 * UriCallback for the signing flow. It hands each URI to WebAuthManager.openAuthUri with the
 * context and result launcher it was created with.
 */
package com.zendetor.network;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class SignRedirectHandler implements UriCallback {
    public final Context context;
    public final ActivityResultLauncher launcher;

    public SignRedirectHandler(Context context, ActivityResultLauncher activityResultLauncher) {
        this.context = context;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void handleUri(Uri uri) {
        // A null URI stops here, so openAuthUri only ever receives a real URI.
        Intrinsics.checkNotNullParameter(uri, "uri");
        WebAuthManager.openAuthUri(this.context, this.launcher, uri);
    }
}
