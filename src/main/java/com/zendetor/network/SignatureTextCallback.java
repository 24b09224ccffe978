/*
 * WebServiceCallback that forwards failures as they are and, on success, gives the wrapped
 * callback the signature string taken from a SignOutput.
 */
package com.zendetor.network;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureTextCallback implements WebServiceCallback {
    public final WebServiceCallback callback;

    public SignatureTextCallback(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override
    public final void failure(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "errMsg");
        this.callback.failure(errorInfo);
    }

    @Override
    public final void success(Object obj) {
        // Casting first means a payload of the wrong type fails before the null check.
        SignOutput signOutput = (SignOutput) obj;
        Intrinsics.checkNotNullParameter(signOutput, "output");
        WebServiceCallback webServiceCallback = this.callback;
        String signature = signOutput.getSignature();
        if (signature == null) {
            // An absent signature is reported as an empty string rather than null, so the wrapped
            // callback can use it without a null check.
            signature = "";
        }
        webServiceCallback.success(signature);
    }
}
