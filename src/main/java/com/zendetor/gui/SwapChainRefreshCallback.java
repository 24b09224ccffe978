/*
 * Callback, taking a Throwable it ignores, that resets SwapActivity's swap state, shows the
 * EVM-only view only when the current chain is not a Solana chain, clears the view model's loading
 * flag and reapplies mode colours.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwapChainRefreshCallback extends Lambda implements Function1 {

    public final SwapActivity activity;

    public SwapChainRefreshCallback(final SwapActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        final Throwable p1 = (Throwable) o;
        SwapActivity.resetSwapState(activity);

        // GONE rather than INVISIBLE, so on Solana chains the EVM-only view also gives up its
        // layout space.
        if (ParticleNetwork.INSTANCE.getChainInfo().isSolanaChain()) {
            ((SwapBinding) activity.getBinding()).evmOnlyView.setVisibility(View.GONE);
        } else {
            ((SwapBinding) activity.getBinding()).evmOnlyView.setVisibility(View.VISIBLE);
        }

        ((SwapViewModel) activity.swapViewModel.getValue()).loading = false;
        activity.updateModeColors();
        return Unit.INSTANCE;
    }
}
