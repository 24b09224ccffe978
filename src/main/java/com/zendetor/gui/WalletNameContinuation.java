/*
 * Keeps the suspended state of WalletUtils.getWalletName, so the wallet name and the awaited
 * result survive between suspension points.
 */
package com.zendetor.gui;

import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WalletNameContinuation extends ContinuationImpl {
    public Object result;

    public String walletName;

    public int continuationState;

    public final WalletUtils walletUtils;

    public WalletNameContinuation(final WalletUtils walletUtils, final Continuation continuation) {
        super(continuation);
        this.walletUtils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this object as resumed before getWalletName is called again with it
        // and a null first argument.
        this.continuationState |= Integer.MIN_VALUE;
        return this.walletUtils.getWalletName(null, this);
    }
}
