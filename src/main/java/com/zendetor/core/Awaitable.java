/*
 * Contract for a value that can be read directly through getValue or awaited through a coroutine
 * continuation.
 */
package com.zendetor.core;

import kotlin.coroutines.Continuation;

public interface Awaitable {
    public static final DefaultImplementations DEFAULT_CONTEXT = DefaultImplementations.AWAITABLE;

    Object await(Continuation continuation);

    Object getValue();
}
