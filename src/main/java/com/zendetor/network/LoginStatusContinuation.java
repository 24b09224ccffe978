/*
 * Saved-call frame for the suspending ParticleNetworkAuth.isLoginAsync. On resumption it stores
 * the result, sets the top bit of label, then calls isLoginAsync again with a null first argument
 * and this frame.
 */
package com.zendetor.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LoginStatusContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ParticleNetworkAuth.isLoginAsync(null, this);
    }
}
