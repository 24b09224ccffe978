/*
 * Adapts the connect library's SignCallback to the app's WebServiceCallback: a signature becomes a
 * SignOutput passed to success, and a ConnectError becomes an ErrorInfo passed to failure.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WebServiceSignCallback implements SignCallback {

    public final WebServiceCallback callback;

    public WebServiceSignCallback(final WebServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        // ErrorInfo takes the error's message and code, in that order.
        callback.failure(new ErrorInfo(connectError.getMessage(), connectError.getCode()));
    }

    @Override
    public void onSigned(final String s) {
        Intrinsics.checkNotNullParameter(s, "signature");
        callback.success(new SignOutput(s));
    }
}
