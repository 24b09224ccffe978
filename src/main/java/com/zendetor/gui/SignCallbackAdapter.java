/*
 * Bridges a connect-library SignCallback to a WebServiceCallback: a signature becomes success with
 * a SignOutput, and a ConnectError becomes failure with an ErrorInfo built from its message and
 * code.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignCallbackAdapter implements SignCallback {
    public final WebServiceCallback callback;

    public SignCallbackAdapter(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override
    public final void onSigned(String signature) {
        // A null signature throws here, so the wrapped callback is not called with it.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.callback.success(new SignOutput(signature));
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.callback.failure(new ErrorInfo(error.getMessage(), error.getCode()));
    }
}
