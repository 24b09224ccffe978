/*
 * Saved-call frame for getSecurityAccount on the ParticleNetworkAuth held in auth. When resumed,
 * it records the result and sets the top bit of label. It then calls getSecurityAccount on that
 * same instance again, with a null first argument and this frame.
 */
package com.zendetor.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecurityAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParticleNetworkAuth auth;

    public SecurityAccountContinuation(ParticleNetworkAuth particleNetworkAuth, Continuation continuation) {
        super(continuation);
        this.auth = particleNetworkAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.auth.getSecurityAccount(null, this);
    }
}
