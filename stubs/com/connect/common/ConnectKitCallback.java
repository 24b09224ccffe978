// Stand-in for the connect SDK's ConnectKitCallback (not served). A Java interface, so that
// Kotlin implementations may declare the String parameters nullable or not.
package com.connect.common;

import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;

/** Outcome of a connect-kit login: the wallet name and the connected account. */
public interface ConnectKitCallback {
    void onConnected(String walletName, Account account);

    void onError(ConnectError error);
}
