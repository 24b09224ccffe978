/*
 * Holder whose final fields pair a ByteBuffer with an end index and the number of its first block.
 */
package com.zendetor.core;

import java.nio.ByteBuffer;

public final class ByteChunk {
    public final ByteBuffer buffer;
    public final int endIndex;
    public final long firstBlock;

    public ByteChunk(long firstBlock, ByteBuffer buffer, int endIndex) {
        this.buffer = buffer;
        this.endIndex = endIndex;
        this.firstBlock = firstBlock;
    }
}
