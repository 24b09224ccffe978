/*
 * One-argument function holding a SolWalletNftDetailFragment. invoke casts its argument to
 * Boolean, calls getClass on that value and on the fragment, and returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolNftDetailFragmentCallback extends Lambda implements Function1 {
    public final SolWalletNftDetailFragment fragment;

    public SolNftDetailFragmentCallback(SolWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // A null argument or null fragment makes the getClass calls throw NullPointerException,
        // and a non-Boolean argument throws ClassCastException.
        fragment.getClass();
        return Unit.INSTANCE;
    }
}
