package com.zendetor.core;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteProxyBase implements RemoteInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
