package com.zendetor.network;

import android.content.Context;
import android.net.Uri;

import com.zendetor.core.FZ;
import com.zendetor.core.i5;

/**
 * Sends any page URI to WebAuthManager.openAuthUri with the context and launcher given at
 * construction.
 */
public final class RedirectHandler implements UriCallback {
    public final Context context;
    public final i5 launcher;

    public RedirectHandler(Context context, i5 activityResultLauncher) {
        this.context = context;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void handleUri(Uri uri) {
        FZ.l(uri, "uri");
        WebAuthManager.openAuthUri(this.context, this.launcher, uri);
    }
}
