package com.zendetor.gui;

import com.zendetor.gui.data.network.FetchCallBack;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Ends or starts the refresh animation around a network fetch.
 */
public final class FetchRefreshCallback implements FetchCallBack {
    public final WalletTokenTransFilterEvmFragment fragment;

    public FetchRefreshCallback(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        this.fragment = walletTokenTransFilterEvmFragment;
    }

    @Override
    public void finish() {
        // Any failure here is swallowed, including from getBinding, so a late finish cannot crash.
        try {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.o();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void start() {
        SmartRefreshLayout refreshLayout = ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout;
        // Delay is 0 when m1 is true, otherwise 400.
        int delay = refreshLayout.m1 ? 0 : 400;
        // Average of W0 and Y0, e.g. 2 and 3 give 2.5.
        float dragRate = (refreshLayout.W0 + refreshLayout.Y0) / 2.0f;
        refreshLayout.n(delay, refreshLayout.f, dragRate, true);
    }
}
