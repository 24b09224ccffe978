/*
 * Saved state for resuming insertSeparateAddressIfMissing. It keeps the owning helper, a saved
 * owner and int argument, the last resumed result and a flags word.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeparateAddressContinuation extends ContinuationImpl {
    public final SeparateAddressHelper outer;

    public SeparateAddressHelper savedOwner;

    public int savedArg;

    public Object result;

    public int flags;

    public SeparateAddressContinuation(SeparateAddressHelper separateAddressHelper, Continuation continuation) {
        super(continuation);
        this.outer = separateAddressHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Records the resumed value and sets the top bit of flags. insertSeparateAddressIfMissing
        // is then re-entered with this object, so it can read that state.
        return this.outer.insertSeparateAddressIfMissing(0, this);
    }
}
