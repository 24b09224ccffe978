/*
 * Continuation state for PagedRepository.loadPage. It stores the value it is resumed with and a
 * label. On resume it sets the label's sign bit and calls loadPage again with a null argument and
 * itself. JSONException is declared because loadPage can throw it.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class PagedLoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PagedRepository repository;

    public PagedLoadContinuation(PagedRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPage(null, this);
    }
}
