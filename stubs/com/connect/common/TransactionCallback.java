// Stand-in for the connect SDK's TransactionCallback (not served). A Java interface, so that
// Kotlin implementations may declare the String parameters nullable or not.
package com.connect.common;

import com.connect.common.model.ConnectError;

/** Outcome of sending a transaction: its hash or signature. */
public interface TransactionCallback extends ErrorCallback {
    void onTransaction(String transaction);
}
