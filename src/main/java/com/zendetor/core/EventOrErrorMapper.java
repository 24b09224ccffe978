/*
 * Adapts two static functions to a single Function type. The stored kind picks the target, and the
 * stored payload becomes its first argument, while apply's input becomes the second.
 */
package com.zendetor.core;

import java.util.function.Function;

import org.web3j.abi.datatypes.Event;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.websocket.WebSocketService;
import org.web3j.tx.Contract;

public final class EventOrErrorMapper implements Function {
    public final int kind;
    public final Object payload;

    public EventOrErrorMapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 treats payload as an Event and input as a Log, and any other kind treats them as
        // a String and a Throwable. A mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Contract.lambda$staticExtractEventParametersWithLog$13((Event) this.payload, (Log) input);
            default:
                return WebSocketService.lambda$unsubscribeFromEventsStream$7((String) this.payload, (Throwable) input);
        }
    }
}
