/*
 * Single-method hook that receives a finished URI; the redirect handlers here implement it.
 */
package com.zendetor.network;

import android.net.Uri;

public interface UriCallback {
    public void handleUri(Uri uri);
}
