/*
 * Completes a dapp's send-transaction request. Either outcome is wrapped in a response that
 * carries the original request id, serialized with the handler's JSON serializer and posted back
 * through the handler for that request. On success the response holds the transaction string and
 * no error. On failure it holds an RPC error built from the connect error's code and message, and
 * the handler is first told that code.
 */
package com.zendetor.gui;

import com.connect.common.TransactionCallback;
import com.connect.common.model.ConnectError;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import com.web3.browser.data.RequestData;
import com.web3.browser.data.ResponseData;
import com.web3.browser.data.ResponsePayload;
import com.web3.browser.data.RpcError;

public final class EthSendTransactionCallback implements TransactionCallback {

    public final RequestData request;

    public final DappRequestHandler bridge;

    public EthSendTransactionCallback(DappRequestHandler dappRequestHandler, RequestData requestData) {
        this.request = requestData;
        this.bridge = dappRequestHandler;
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        Logger.log("ethSendTransaction error: " + connectError.getMessage());
        // The request id ties this reply to the pending call; the RPC error carries only the code
        // and message, with its extra data left null.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null, 4, null)));
        // The handler receives the error code before the response is posted, so any handling it
        // does on that code runs first.
        this.bridge.handleErrorCode(connectError.getCode());
        DappRequestHandler dappRequestHandler = this.bridge;
        RequestData requestData = this.request;
        String json = dappRequestHandler.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dappRequestHandler.postResponse(requestData, json);
    }

    @Override
    public final void onTransaction(String str) {
        // The transaction string becomes the payload result, and the error slot stays null.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(str, null));
        DappRequestHandler dappRequestHandler = this.bridge;
        RequestData requestData = this.request;
        String json = dappRequestHandler.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        dappRequestHandler.postResponse(requestData, json);
    }
}
