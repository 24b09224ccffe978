package com.zendetor.core;

public final class NullSink implements DataSink {
    @Override
    public final void write(DataBuffer source, long byteCount) {
        NullChecks.checkNotNull(source, "source");
        // Discards data, but still consumes byteCount bytes from source, as any sink write would.
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void close() {
    }
}
