/*
 * Holds the suspended state of WalletTokenCollector.collectWalletTokens: saved locals, the last
 * result and the state label. invokeSuspend stores the resumed value and re-enters
 * collectWalletTokens with this same continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QiCallContinuation extends ContinuationImpl {
    public Object savedCallback;
    public Object savedChainInfo;
    public Object savedState;
    public long savedId;
    public Object result;
    public int label;
    public final WalletTokenCollector collector;

    public QiCallContinuation(WalletTokenCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label so the re-entered suspend function treats this as a
        // resumption of an existing continuation rather than a fresh call.
        this.label |= 0x80000000;
        // Re-enters with a null first argument, passing this continuation.
        return this.collector.collectWalletTokens(null, this);
    }
}
