/*
 * Adapts a SignCallback from the connect library to a WebServiceCallback. A signature string
 * becomes success with a SignOutput, and a ConnectError becomes failure with an ErrorInfo built
 * from its message and code. No state is kept besides the target callback.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.SignOutput;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SignWebServiceCallback implements SignCallback {
    public final WebServiceCallback callback;

    public SignWebServiceCallback(WebServiceCallback webServiceCallback) {
        this.callback = webServiceCallback;
    }

    @Override // com.connect.common.SignCallback
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        this.callback.failure(new ErrorInfo(connectError.getMessage(), connectError.getCode()));
    }

    @Override // com.connect.common.SignCallback
    public final void onSigned(String str) {
        Intrinsics.checkNotNullParameter(str, "signature");
        this.callback.success(new SignOutput(str));
    }
}
