/*
 * Coroutine continuation that holds the suspended state of KeyValueReader.read: the KeyValue in
 * progress, the last resumed result, and the state label.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.KeyValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyValueContinuation extends ContinuationImpl {
    public KeyValue keyValue;
    public Object result;
    public int label;
    public final KeyValueReader reader;

    public KeyValueContinuation(KeyValueReader keyValueReader, Continuation continuation) {
        super(continuation);
        this.reader = keyValueReader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the reader continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters read with this continuation, which now carries the value just stored in
        // result.
        return this.reader.read(this);
    }
}
