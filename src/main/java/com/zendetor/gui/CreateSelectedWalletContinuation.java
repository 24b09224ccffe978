/*
 * Holds the suspended state of a WalletUtils.createSelectedWallet call, so the coroutine can
 * resume it. invokeSuspend stores the delivered result and re-enters createSelectedWallet with
 * this object as its continuation.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// 选中钱包创建续写
public final class CreateSelectedWalletContinuation extends ContinuationImpl {

    /**
     * These saved fields and label hold the call's locals and its resume point between
     * suspensions.
     */
    public Object savedAdapter;
    public Object savedCallback;
    public String savedName;
    public long savedTimestamp;
    public Object savedWallet;
    public int savedIndex;
    public Object result;
    public int label;
    public final WalletUtils utils;

    public CreateSelectedWalletContinuation(WalletUtils utils, Continuation continuation) {
        super(continuation);
        this.utils = utils;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that this continuation is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.utils.createSelectedWallet((String) null, (IConnectAdapter) null, (Continuation) this);
    }
}
