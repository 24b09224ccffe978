/*
 * Wraps Handler.createAsync, which builds a Handler on the given Looper whose messages are not
 * held back by synchronization barriers.
 */
package com.zendetor.core;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        Handler createAsync;
        createAsync = Handler.createAsync(looper);
        return createAsync;
    }
}
