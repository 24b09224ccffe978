package com.zendetor.network;

import com.zendetor.core.Vu;
import com.zendetor.core.Yu;

public final class LoginStatusContinuation extends Yu {
    public Object result;
    public int label;

    public LoginStatusContinuation(Vu continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters isLoginAsync with this continuation after storing the resumed value and
        // flagging label.
        return ParticleNetworkAuth.isLoginAsync(null, this);
    }
}
