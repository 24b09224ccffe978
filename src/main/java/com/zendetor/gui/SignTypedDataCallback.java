/*
 * Turns the outcome of a typed-data signing request into a reply for the dapp that asked: the
 * signature on success or an RPC error on failure, tagged with the request's id. Both paths log
 * the outcome, serialize the ResponseData with the handler's jsonSerializer, and post it with
 * postResponse2 against the original request.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import com.web3.browser.data.RequestData;
import com.web3.browser.data.ResponseData;
import com.web3.browser.data.ResponsePayload;
import com.web3.browser.data.RpcError;

public final class SignTypedDataCallback implements SignCallback {
    public final RequestData request;
    public final DappRequestHandler client;

    public SignTypedDataCallback(DappRequestHandler dappRequestHandler, RequestData requestData) {
        this.request = requestData;
        this.client = dappRequestHandler;
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.log("signTypedData onError: " + error);
        // The connect error's code and message are copied into the RPC error of an otherwise empty
        // payload.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(error.getCode(), error.getMessage(), null, 4, null)));
        // The handler is told the error code before the error response is posted.
        this.client.handleErrorCode(error.getCode());
        DappRequestHandler dappRequestHandler = this.client;
        RequestData requestData = this.request;
        String string = dappRequestHandler.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        dappRequestHandler.postResponse2(requestData, string);
    }

    @Override
    public final void onSigned(String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        Logger.log("signTypedData onSigned: ".concat(signature));
        // On success the signature fills the payload's result and the error is left out.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(signature, null, 2, null));
        DappRequestHandler dappRequestHandler = this.client;
        RequestData requestData = this.request;
        String string = dappRequestHandler.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        dappRequestHandler.postResponse2(requestData, string);
    }
}
