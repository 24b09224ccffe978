// Stand-in for the connect SDK's RequestCallback (not served). A Java interface, so that
// Kotlin implementations may declare the String parameters nullable or not.
package com.connect.common;

import com.connect.common.model.ConnectError;

/** Outcome of a JSON-RPC request passed through an adapter; the result is the JSON text. */
public interface RequestCallback extends ErrorCallback {
    void onRequestCallback(String result);
}
