/*
 * Saved state for resuming the selectedWallet suspend call. It keeps the owning utils object, a
 * wallet, the last resumed result and a flags word.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectedWalletContinuation extends ContinuationImpl {
    public final WalletUtils utils;

    public WalletInfo wallet;

    public Object result;

    public int flags;

    public SelectedWalletContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.utils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the value the coroutine was resumed with and sets the top bit of flags.
        // selectedWallet is then re-entered with this object, so it can read that state.
        this.flags |= Integer.MIN_VALUE;
        return this.utils.selectedWallet(null, this);
    }
}
