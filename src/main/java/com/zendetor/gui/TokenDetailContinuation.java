/*
 * Coroutine continuation for the EVM token detail fragment's custom-token load. Its fields hold
 * the label, the last result and two CustomTokenResult values across suspensions.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenDetailContinuation extends ContinuationImpl {
    public CustomTokenResult customToken;

    public int continuationLabel;

    public Object result;

    public CustomTokenResult previousToken;

    public final WalletTokenDetailEvmFragment fragment;

    public TokenDetailContinuation(WalletTokenDetailEvmFragment fragment, Continuation $completion) {
        super($completion);

        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the label's top bit as a resume marker, then calls loadCustomToken again with this
        // continuation so it can pick up where it suspended.
        this.continuationLabel |= Integer.MIN_VALUE;
        return WalletTokenDetailEvmFragment.loadCustomToken(fragment, this);
    }
}
