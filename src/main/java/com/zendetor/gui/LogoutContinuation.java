/*
 * Holds the suspended state of WalletUtils.logout, with a wallet, a list, a flag and a counter
 * kept in its fields; invokeSuspend stores the resumed result, sets the sign bit of label and
 * calls logout again passing this object as its continuation.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LogoutContinuation extends ContinuationImpl {
    public Object L$0;
    public WalletInfo L$1;
    public List L$2;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final WalletUtils this$0;

    public LogoutContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.this$0 = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(null, false, this);
    }
}
