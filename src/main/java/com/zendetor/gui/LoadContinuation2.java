/*
 * Continuation state for LoadRepository.load. It stores the value it is resumed with and a label.
 * On resume it sets the label's sign bit and calls load again with null arguments and itself, so
 * load can tell a resumption apart from a fresh call.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final LoadRepository repository;

    public LoadContinuation2(LoadRepository loadRepository, Continuation continuation) {
        super(continuation);
        this.repository = loadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
