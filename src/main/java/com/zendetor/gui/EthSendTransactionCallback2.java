/*
 * Sends the outcome of a dapp send-transaction request back to the requester. Both outcomes build
 * a ResponseData keyed by the original request id, serialize it with the handler's JSON serializer
 * and post it through postResponse2. Success carries the transaction string as the result. Failure
 * is logged and carries an RpcError built from the connect error's code and message.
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

public final class EthSendTransactionCallback2 implements TransactionCallback {
    public final DappRequestHandler responder;
    public final RequestData request;

    public EthSendTransactionCallback2(DappRequestHandler dappRequestHandler, RequestData requestData) {
        this.request = requestData;
        this.responder = dappRequestHandler;
    }

    @Override // com.connect.common.TransactionCallback
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        Logger.error("ethSendTransaction error: " + connectError.getMessage());
        // The result is null and the error object is filled, so the requester receives a JSON-RPC
        // style error response.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null, 4, null)));
        // The handler sees the raw error code before the response is posted.
        this.responder.handleErrorCode(connectError.getCode());
        String json = this.responder.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        this.responder.postResponse2(this.request, json);
    }

    @Override // com.connect.common.TransactionCallback
    public final void onTransaction(String str) {
        // The transaction string becomes the result field and no error object is set.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(str, null));
        String json = this.responder.jsonSerializer.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        this.responder.postResponse2(this.request, json);
    }
}
