/*
 * WebServiceCallback that turns a SignOutput into its signature string for the wrapped callback.
 * It passes errors through unchanged.
 */
package com.zendetor.network;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureCallbackWrapper implements WebServiceCallback {
    public final WebServiceCallback callback;

    public SignatureCallbackWrapper(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    public final void deliverSignature(SignOutput signOutput) {
        Intrinsics.checkNotNullParameter(signOutput, "output");
        WebServiceCallback webServiceCallback = this.callback;
        String signature = signOutput.getSignature();
        // A null signature is sent as an empty string, so the wrapped callback never gets null on
        // success.
        webServiceCallback.success(signature == null ? "" : signature);
    }

    @Override
    public final void failure(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "errMsg");
        this.callback.failure(errorInfo);
    }

    @Override
    public final void success(Object obj) {
        // A payload that is not a SignOutput fails this cast; a null one is rejected by the
        // parameter check in deliverSignature.
        deliverSignature((SignOutput) obj);
    }
}
