// Stand-in for the connect SDK's ConnectCallback (not served), a Java interface like the other callbacks.
package com.connect.common;

import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;

/** Outcome of IConnectAdapter.connect. */
public interface ConnectCallback extends ErrorCallback {
    void onConnected(Account account);
}
