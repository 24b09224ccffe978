/*
 * Receives the outcome of a personal-sign request and answers the dapp through the
 * DappRequestHandler. Each reply is a ResponseData carrying the original request id, serialized
 * with the handler's gson and passed to postResponse together with the request. A signature
 * becomes the payload result; an error becomes an RpcError with the error's code and message, and
 * that code is first handed to handleErrorCode.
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

public final class PersonalSignCallback implements SignCallback {
    public final RequestData request;
    public final DappRequestHandler responder;

    public PersonalSignCallback(DappRequestHandler dappRequestHandler, RequestData requestData) {
        this.request = requestData;
        this.responder = dappRequestHandler;
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        Logger.log("personalSign error: " + connectError.getMessage());
        // The response reuses the request id so the dapp can match the failure to its call.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null, 4, null)));
        this.responder.handleErrorCode(connectError.getCode());
        DappRequestHandler dappRequestHandler = this.responder;
        RequestData requestData = this.request;
        String json = dappRequestHandler.gson.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dappRequestHandler.postResponse(requestData, json);
    }

    @Override
    public final void onSigned(String str) {
        Intrinsics.checkNotNullParameter(str, "signature");
        Logger.log("personalSign signature: ".concat(str));
        // The signature fills the result slot and no error is set.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(str, null, 2, null));
        DappRequestHandler dappRequestHandler = this.responder;
        RequestData requestData = this.request;
        String json = dappRequestHandler.gson.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dappRequestHandler.postResponse(requestData, json);
    }
}
