/*
 * Holds the suspended state of the logout overload taking two leading arguments: invokeSuspend
 * stores the resumed result, sets the sign bit of label and re-enters logout with this object,
 * whose L$0, L$1 and Z$0 fields carry state across suspension.
 */
package com.zendetor.gui;

import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LogoutWithAddressContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final WalletUtils this$0;

    public LogoutWithAddressContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.this$0 = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(null, null, false, this);
    }
}
