// Stand-in for the connect SDK's SignCallback (not served). A Java interface, so that
// Kotlin implementations may declare the String parameters nullable or not.
package com.connect.common;

import com.connect.common.model.ConnectError;

/** Outcome of a signing call: the signature (or signed transaction) as text. */
public interface SignCallback extends ErrorCallback {
    void onSigned(String signature);
}
