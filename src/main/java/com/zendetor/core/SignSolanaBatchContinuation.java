/*
 * Holds the suspended state of a Solana batch-signing call between resumptions. The fields save
 * what signSolanaTransactions needs when it is re-entered with this object.
 */
package com.zendetor.core;

import com.zendetor.auth.data.UserData;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignSolanaBatchContinuation extends ContinuationImpl {
    public Collection entries;
    public Iterator iterator;
    public String result;
    public Collection snapshot;
    public int suspendState;
    public UserData userData;
    public Object wrapperResult;
    public final ParticleTxSigner signer;

    public SignSolanaBatchContinuation(ParticleTxSigner signer, ContinuationImpl completion) {
        super(completion);
        this.signer = signer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.wrapperResult = result;
        // Records the resumed result and sets the top bit of suspendState, then calls
        // signSolanaTransactions again with null arguments and passes itself as the continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.signer.signSolanaTransactions(null, null, null, this);
    }
}
