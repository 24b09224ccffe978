/*
 * Opens the NFT send screen from the NFT detail fragment when invoked with a Boolean, forwarding
 * the detail parameters held by the fragment's view model as an intent extra.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftDetailSendLauncher extends Lambda implements Function1 {
    public final EvmWalletNftDetailFragment fragment;

    public NftDetailSendLauncher(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // requireActivity throws if the fragment is detached, so this must run while the fragment
        // is attached.
        Context context = this.fragment.requireActivity();
        Intent intent = new Intent(this.fragment.requireActivity(), EvmWalletNftDetailSendActivity.class);
        EvmWalletNftDetailFragment evmWalletNftDetailFragment = this.fragment;
        // The receiving activity must read the extra under the same RouterPath.NftDetails key.
        intent.putExtra(RouterPath.NftDetails.toString(), ((NftDetailViewModel) evmWalletNftDetailFragment.nftDetailViewModel.getValue()).getNftDetailParams());
        context.startActivity(intent);
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
