/*
 * Collects a growing primitive array as linked chunks and joins them into one exactly sized array
 * at the end. Subclasses supply allocate for the concrete array type, plus isEmpty. append links a
 * filled chunk and returns a larger fresh array to fill next. concat copies every chunk plus a
 * final partial one into the result, and take resets the queue and hands back the last chunk's
 * array for reuse.
 */
package com.zendetor.core;

import java.util.concurrent.locks.ReentrantLock;
import com.fasterxml.jackson.databind.util.PrimitiveArrayBuilder.Node;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChunkQueue {
    /**
     * First linked chunk; the monitor constructor stores a Condition from the monitor's lock here
     * instead.
     */
    public Object head;
    public int size;
    public Object tail;
    /**
     * Array kept by take for reuse; the monitor constructor stores the monitor here instead.
     */
    public Object pooled;

    public ChunkQueue(Settings2 monitor) {
        this.size = 0;
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        this.pooled = monitor;
        this.head = ((ReentrantLock) monitor.lock).newCondition();
    }

    public abstract Object allocate(int size);

    public Object append(int position, Object value) {
        Node chunk = new Node(position, value);
        if ((Node) this.head == null) {
            this.tail = chunk;
            this.head = chunk;
        } else {
            Node last = (Node) this.tail;
            if ((Node) last._next != null) {
                throw new IllegalStateException();
            }
            last._next = chunk;
            this.tail = chunk;
        }
        // size counts elements across all linked chunks, and concat adds the final partial count
        // to it. Example: appending 1000 returns a 2000-element array, and appending 20000 returns
        // a 25000-element one.
        this.size += position;
        // Grow fast while small, then by a quarter
        return allocate(position < 16384 ? position + position : position + (position >> 2));
    }

    public abstract boolean isEmpty();

    /**
     * Uses the first n elements of value as the last piece, and throws IllegalStateException if
     * the copied total differs from size + n.
     */
    public Object concat(int n, Object value) {
        int i = this.size + n;
        Object objAllocate = allocate(i);
        Node chunk = (Node) this.head;
        int i2 = 0;
        while (chunk != null) {
            Object array = chunk._data;
            int len = chunk._dataLength;
            System.arraycopy(array, 0, objAllocate, i2, len);
            i2 += len;
            chunk = (Node) chunk._next;
        }
        System.arraycopy(value, 0, objAllocate, i2, n);
        int copied = i2 + n;
        if (copied != i) {
            throw new IllegalStateException(StringUtils.mismatchMessage("Should have gotten ", i, copied, " entries, got "));
        }
        return objAllocate;
    }

    /**
     * Keeps the last chunk's array as pooled, so the next build starts from it. With nothing
     * appended, it returns the previously pooled array, or a new 12-element one if none exists.
     */
    public Object take() {
        Node last = (Node) this.tail;
        if (last != null) {
            this.pooled = last._data;
        }
        this.tail = null;
        this.head = null;
        this.size = 0;
        Object objAllocate = this.pooled;
        return objAllocate == null ? allocate(12) : objAllocate;
    }

    public ChunkQueue() {
    }
}
