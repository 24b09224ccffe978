package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftDetailProgressListener extends Lambda implements Function1 {
    public final EvmWalletNftDetailFragment fragment;

    public NftDetailProgressListener(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Progress is expected in percent.
        int i = ((Number) obj).intValue();
        BaseBindingFragment baseFragment = this.fragment;
        int state = EvmWalletNftDetailFragment.companionState;
        // The bar is shown before setting progress, so a reload after
        // completion reappears.
        if (((EvmWalletNftDetailBinding) baseFragment.getBinding()).progressBar.getVisibility() != 0) {
            ((EvmWalletNftDetailBinding) this.fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
        }
        ((EvmWalletNftDetailBinding) this.fragment.getBinding()).progressBar.setProgress(i);
        // Once progress passes 99, the bar becomes INVISIBLE, so it keeps its layout space.
        if (i > 99) {
            ((EvmWalletNftDetailBinding) this.fragment.getBinding()).progressBar.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
