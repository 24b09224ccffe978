// Stand-in for the connect SDK's ErrorCallback (not served), a Java interface like the other callbacks.
package com.connect.common;

import com.connect.common.model.ConnectError;

/** Base of the callbacks: every outcome can be an error. */
public interface ErrorCallback {
    void onError(ConnectError error);
}
