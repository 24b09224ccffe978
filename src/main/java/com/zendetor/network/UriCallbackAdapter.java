package com.zendetor.network;

import android.net.Uri;

import com.zendetor.core.FZ;
import com.zendetor.core.cR;

/**
 * Lets the wrapped object serve as a UriCallback by forwarding each URI to its invoke.
 */
public final class UriCallbackAdapter implements UriCallback {
    public final cR function;

    public UriCallbackAdapter(cR function1) {
        this.function = function1;
    }

    @Override
    public final void handleUri(Uri uri) {
        FZ.l(uri, "uri");
        this.function.invoke(uri);
    }
}
