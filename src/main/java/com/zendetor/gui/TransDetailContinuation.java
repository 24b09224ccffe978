/*
 * Holds the suspended state of WalletTokenTransDetailEvmActivity.loadData so the coroutine can
 * resume it. The saved fields keep its locals across suspension points.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransDetailContinuation extends ContinuationImpl {
    public double savedAmount;
    public boolean savedFlag;
    public Integer savedIndex;
    public WalletTokenTransDetailEvmActivity savedActivity;
    public Object result;
    public int label;
    public final WalletTokenTransDetailEvmActivity activity;

    public TransDetailContinuation(WalletTokenTransDetailEvmActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label marks that the continuation is resuming.
        label |= Integer.MIN_VALUE;
        WalletTokenTransDetailEvmActivity activity = this.activity;
        int clinitMarker = WalletTokenTransDetailEvmActivity.clinitMarker;
        // loadData is re-entered with false and this object as its continuation, so saved state
        // and the delivered result travel with it.
        return activity.loadData(false, (Continuation) this);
    }
}
