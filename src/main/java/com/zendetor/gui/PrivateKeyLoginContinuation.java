/*
 * Holds the suspension state for the activity's syncSmartAddress coroutine: result stores the
 * value it resumes with, and label stores its resume point. On resumption it calls
 * syncSmartAddress again, passing null and itself as the continuation.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PrivateKeyLoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivateKeyLoginActivity this$0;

    public PrivateKeyLoginContinuation(PrivateKeyLoginActivity privateKeyLoginActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = privateKeyLoginActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, so syncSmartAddress can read it from this
        // object.
        this.result = obj;
        // Flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSmartAddress(null, this);
    }
}
