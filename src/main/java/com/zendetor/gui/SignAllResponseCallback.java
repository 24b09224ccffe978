/*
 * Answers a browser RPC request once a sign-all operation ends. Both outcomes build a ResponseData
 * carrying the request id, serialize it with the bridge's json and pass it to sendResponse with
 * the original request. An error becomes an RpcError with the connect error's code and message,
 * and success returns the signatures as the result list.
 */
package com.zendetor.gui;

import com.connect.common.SignAllCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.web3.browser.data.RequestData;
import com.web3.browser.data.ResponseData;
import com.web3.browser.data.ResponsePayload;
import com.web3.browser.data.RpcError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignAllResponseCallback implements SignAllCallback {
    public final RequestData request;
    public final RequestResponder bridge;

    public SignAllResponseCallback(RequestResponder requestResponder, RequestData requestData) {
        this.request = requestData;
        this.bridge = requestResponder;
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        // The error response carries no result, only the error.
        ResponseData responseData =
                new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(connectError.getCode(), connectError.getMessage(), null, 4, null)));
        RequestResponder requestResponder = this.bridge;
        RequestData requestData = this.request;
        String responseJson = requestResponder.json.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(responseJson, "toJson(...)");
        requestResponder.sendResponse(requestData, responseJson);
    }

    @Override
    public final void onSigned(List list) {
        Intrinsics.checkNotNullParameter(list, "signatures");
        // The list is presized to the number of signatures.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each signature arrives Base64 encoded and is returned Base58 encoded, in the same
            // order. Three signatures give three strings, and an empty list yields an empty result
            // array.
            arrayList.add(Base58Utils.encode(Base64Utils.INSTANCE.decode((String) it.next())));
        }
        ResponseData responseData =
                new ResponseData(this.request.getId(), new ResponsePayload(arrayList, null, 2, null));
        RequestResponder requestResponder = this.bridge;
        RequestData requestData = this.request;
        String responseJson = requestResponder.json.toJson(responseData);
        Intrinsics.checkNotNullExpressionValue(responseJson, "toJson(...)");
        requestResponder.sendResponse(requestData, responseJson);
    }
}
