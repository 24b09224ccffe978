/*
 * Adapts the connect library's SignCallback to a WebServiceCallback. A signature becomes a
 * SignOutput passed to success, and a ConnectError becomes an ErrorInfo with its message and code
 * passed to failure.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignCallbackAdapter2 implements SignCallback {
    public final WebServiceCallback callback;

    public SignCallbackAdapter2(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override // com.connect.common.SignCallback
    public void onError(ConnectError connectError) {
        // Both handlers reject a null argument with an exception before the callback is reached.
        Intrinsics.checkNotNullParameter(connectError, "error");
        this.callback.failure(new ErrorInfo(connectError.getMessage(), connectError.getCode()));
    }

    @Override // com.connect.common.SignCallback
    public void onSigned(String str) {
        Intrinsics.checkNotNullParameter(str, "signature");
        this.callback.success(new SignOutput(str));
    }
}
