/*
 * Signing callback for one personal-sign request from the web3 browser. It turns the wallet's
 * result into a ResponseData carrying the request's id and sends it, serialized to JSON, through
 * the RequestResponder. Success puts the re-encoded signature in the result slot; failure logs the
 * message and fills the error slot with the connector's code and message.
 */
package com.zendetor.gui;

import com.connect.common.SignCallback;
import com.connect.common.model.ConnectError;
import com.zendetor.base.utils.Base58Utils;
import com.zendetor.base.utils.Base64Utils;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import com.web3.browser.data.RequestData;
import com.web3.browser.data.ResponseData;
import com.web3.browser.data.ResponsePayload;
import com.web3.browser.data.RpcError;

public final class PersonalSignCallback2 implements SignCallback {
    public final RequestData request;
    public final RequestResponder responder;

    public PersonalSignCallback2(RequestResponder requestHandler, RequestData requestData) {
        this.responder = requestHandler;
        this.request = requestData;
    }

    // The signature arrives base64-encoded and is answered base58-encoded.
    @Override
    public final void onSigned(String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        // Only the result slot is set here; the error slot keeps its default.
        ResponseData response = new ResponseData(this.request.getId(), new ResponsePayload(Base58Utils.encode(Base64Utils.INSTANCE.decode(signature)), null, 2, null));
        // The reply is serialized with the responder's own serializer and handed over together
        // with the original request.
        this.responder.respond(this.request, this.responder.serializer.toJson(response));
    }

    @Override
    public final void onError(ConnectError error) {
        Intrinsics.checkNotNullParameter((Object) error, "error");
        Logger.logError("personalSign error: " + error.getMessage());
        // The result slot is null and the RpcError carries the connector error's code and message.
        ResponseData response = new ResponseData(this.request.getId(), new ResponsePayload(null, new RpcError(error.getCode(), error.getMessage(), null, 4, null)));
        this.responder.respond(this.request, this.responder.serializer.toJson(response));
    }
}
