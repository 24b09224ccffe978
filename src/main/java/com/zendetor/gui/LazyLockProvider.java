package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.LazyLock;
import com.zendetor.core.LazyLockBuilder;
import com.zendetor.core.LazyLockImpl;

/**
 * Holds no state. The shared INSTANCE builds a new LazyLockImpl on every invoke.
 */
public final class LazyLockProvider extends Lambda implements Function0 {
    public static final LazyLockProvider INSTANCE = new LazyLockProvider();

    public LazyLockProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LazyLock lock = new LazyLock();
        // The empty block only takes and releases the lock's monitor before prepare() runs.
        synchronized (lock) {
        }
        lock.prepare();
        LazyLockBuilder builder = new LazyLockBuilder();
        builder.lock = lock;
        return new LazyLockImpl(builder);
    }
}
