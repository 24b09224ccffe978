/*
 * Holds the suspended state of WalletUtils.startOrSyncAAMode, namely a saved WalletInfo, an int,
 * the label and the last result, and resumes that call when the coroutine continues.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StartAAModeContinuation extends ContinuationImpl {
    public WalletInfo walletInfo;
    public int label;
    public Object result;
    public int savedInt;
    public final WalletUtils walletUtils;

    public StartAAModeContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.walletUtils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.walletUtils.startOrSyncAAMode(null, this);
    }
}
