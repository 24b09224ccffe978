/*
 * Discards everything written: write skips the byte count from the source buffer, flush and close
 * do nothing, and timeout is Timeout.NONE.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
    @Override
    public final void write(Buffer source, long byteCount) throws java.io.EOFException {
        Intrinsics.checkNotNull(source, "source");
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
