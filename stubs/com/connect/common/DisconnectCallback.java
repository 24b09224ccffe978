// Stand-in for the connect SDK's DisconnectCallback (not served), a Java interface like the other callbacks.
package com.connect.common;

import com.connect.common.model.ConnectError;

/** Outcome of IConnectAdapter.disconnect. */
public interface DisconnectCallback extends ErrorCallback {
    void onDisconnected();
}
