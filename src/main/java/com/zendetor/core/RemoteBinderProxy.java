/*
 * An IInterface over an IBinder and descriptor, with all setup, including the int, passed to
 * RemoteProxyBase.
 */
package com.zendetor.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderProxy extends RemoteProxyBase implements IInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
