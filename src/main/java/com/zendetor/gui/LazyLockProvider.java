/*
 * Function0 singleton whose invoke builds a new OkHttpClient on a new Dispatcher each time it is
 * called.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class LazyLockProvider extends Lambda implements Function0 {
    /**
     * The instance is shared, but every invoke still returns a separate client with its own
     * dispatcher.
     */
    public static final LazyLockProvider INSTANCE = new LazyLockProvider();

    public LazyLockProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Dispatcher lock = new Dispatcher();
        synchronized (lock) {
        }
        // Writes back the dispatcher's own current per-host limit, so the limit stays at the
        // Dispatcher default.
        lock.setMaxRequestsPerHost(lock.getMaxRequestsPerHost());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(lock);
        return new OkHttpClient(builder);
    }
}
