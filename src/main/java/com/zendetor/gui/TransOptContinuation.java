/*
 * Continuation state for TransOptRepository.fetchOptions. It stores the value it is resumed with
 * and a label, and also has public savedRepository and body fields that are not assigned here. On
 * resume it sets the label's sign bit and calls fetchOptions again with false and itself.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.TransOptBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransOptContinuation extends ContinuationImpl {

    public TransOptRepository savedRepository;

    public TransOptBody body;

    public Object result;

    public int label;

    public final TransOptRepository repository;

    public TransOptContinuation(TransOptRepository transOptRepository, Continuation continuation) {
        super(continuation);
        this.repository = transOptRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchOptions(false, this);
    }
}
