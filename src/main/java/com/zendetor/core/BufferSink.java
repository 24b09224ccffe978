/*
 * Declares a byte sink over an okio Buffer that is also a WritableByteChannel, with each write
 * method returning the sink so calls chain.
 */
package com.zendetor.core;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;

public interface BufferSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferSink writeByte(int b);

    BufferSink writeUtf8(String str);

    BufferSink writeUtf8Range(int startIndex, int endIndex, String str);

    BufferSink writeByteString(ByteString byteString);

    BufferSink writeByteArray(byte[] source);

    BufferSink writeByteArrayRange(int startIndex, byte[] source, int endIndex);

    BufferSink writeDecimalLong(long j);
}
