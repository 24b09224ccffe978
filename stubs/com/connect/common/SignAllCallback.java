// Stand-in for the connect SDK's SignAllCallback (not served). A Java interface, so that
// Kotlin implementations may declare the String parameters nullable or not.
package com.connect.common;

import com.connect.common.model.ConnectError;
import java.util.List;

/** Outcome of signing several transactions, in input order. */
public interface SignAllCallback extends ErrorCallback {
    void onSigned(List<String> signatures);
}
