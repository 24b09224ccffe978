/*
 * Lets a one-argument Kotlin function act as a UriCallback. Each non-null URI goes straight to the
 * function, and the function's return value is dropped.
 */
package com.zendetor.network;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UriCallbackAdapter implements UriCallback {
    public final Function1 function;

    public UriCallbackAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.function.invoke(uri);
    }
}
