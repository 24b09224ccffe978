/*
 * Shows a progress value on the NFT detail fragment's progress bar. It makes the bar visible if it
 * is not, sets the value, and hides the bar once the value passes 99.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SolNftDetailProgressHandler extends Lambda implements Function1 {

    public final SolWalletNftDetailFragment fragment;

    public SolNftDetailProgressHandler(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = ((Number) p1).intValue();
        if (this.fragment.getBinding().progress.getVisibility() != View.VISIBLE) {
            this.fragment.getBinding().progress.setVisibility(View.VISIBLE);
        }
        this.fragment.getBinding().progress.setProgress(i);
        // Example: 100 is first set on the bar and then hidden with INVISIBLE, which keeps its
        // layout space; 99 leaves the bar showing.
        if (i > 99) {
            this.fragment.getBinding().progress.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
