/*
 * Answers a web page request once a transaction is signed or fails. The outcome is wrapped in a
 * ResponseData carrying the original request id, converted to JSON and sent through the
 * RequestResponder. On success the re-encoded transaction string becomes the result. On failure an
 * RpcError carries the connect error's code and message.
 */
package com.zendetor.gui;

import com.connect.common.TransactionCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import com.web3.browser.data.RequestData;
import com.web3.browser.data.ResponseData;
import com.web3.browser.data.ResponsePayload;
import com.web3.browser.data.RpcError;

public final class TransactionResponseCallback implements TransactionCallback {
    public final RequestData request;
    public final RequestResponder bridge;

    public TransactionResponseCallback(RequestResponder requestResponder, RequestData requestData) {
        this.request = requestData;
        this.bridge = requestResponder;
    }

    @Override 
    public void onError(ConnectError connectError) {
        // Reusing the request id lets the page match this error response to the call it made.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null, 4, null)));
        this.bridge.sendResponse(this.request, this.bridge.jsonConverter.toJson(responseData));
    }

    @Override 
    public void onTransaction(String str) {
        // The signed transaction arrives Base64-encoded and is answered Base58-encoded
        String encode = Base58Utils.encode(Base64Utils.INSTANCE.decode(str));
        // The payload carries the Base58 string as its result with no error set.
        ResponseData responseData = new ResponseData(this.request.getId(), new ResponsePayload(encode, null, 2, null));
        this.bridge.sendResponse(this.request, this.bridge.jsonConverter.toJson(responseData));
    }
}
