/*
 * Continuation state for ManageWalletActivity's suspending loadWallets. Its fields keep locals
 * across suspension points, and invokeSuspend resumes by calling loadWallets again with this
 * object.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ManageWalletCoroutine extends ContinuationImpl {
    public ManageWalletActivity wallet;
    public List wallets;
    public Object spilledValue;
    public Object spilledItem;
    public Object result;
    public int labelBits;
    public final ManageWalletActivity activity;

    public ManageWalletCoroutine(ManageWalletActivity manageWalletActivity, Continuation continuation) {
        super(continuation);
        this.activity = manageWalletActivity;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspendResult) {
        // The resume value is stored so that loadWallets can read it once it is re-entered.
        this.result = invokeSuspendResult;
        // Marks the continuation as resumed before re-entering the suspend function
        this.labelBits |= 0x80000000;
        return this.activity.loadWallets(this);
    }
}
