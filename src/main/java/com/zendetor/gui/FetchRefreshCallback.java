/*
 * Connects the start and end of a data fetch to the fragment's pull-to-refresh layout. start plays
 * the refresh animation only, without firing a refresh, and finish ends the refresh.
 */
package com.zendetor.gui;

import com.zendetor.gui.data.network.FetchCallBack;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FetchRefreshCallback implements FetchCallBack {
    public final WalletTokenTransFilterEvmFragment fragment;

    public FetchRefreshCallback(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        this.fragment = walletTokenTransFilterEvmFragment;
    }

    @Override
    public void finish() {
        // Any exception from reading the binding or ending the refresh is swallowed. start has no
        // such guard, so an exception there reaches the caller.
        try {
            ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void start() {
        SmartRefreshLayout refreshLayout = ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout;
        refreshLayout.autoRefreshAnimationOnly();
    }
}
