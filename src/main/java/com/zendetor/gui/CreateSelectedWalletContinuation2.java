/*
 * Holds the suspended state of WalletUtils.createSelectedWallet. The string, companion, index and
 * id fields keep its locals between suspension points, and the result of the awaited step is
 * stored before resuming.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CreateSelectedWalletContinuation2 extends ContinuationImpl {
    public String chainName;
    public String walletAddress;
    public String walletName;

    public WalletInfo.Companion walletInfoCompanion;

    public int index;

    public Object result;
    public int continuationState;

    public final WalletUtils walletUtils;
    public long requestId;
    public CreateSelectedWalletContinuation2(final WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.walletUtils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, then createSelectedWallet is
        // re-entered with it and null for both string arguments.
        this.continuationState |= Integer.MIN_VALUE;
        return walletUtils.createSelectedWallet((String) null, (String) null, (Continuation) this);
    }
}
