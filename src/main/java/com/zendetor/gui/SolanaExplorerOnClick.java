/*
 * Click handler on the Solana NFT detail screen that opens the block explorer page for the NFT's
 * mint address. It joins the Solana explorer base URL, the Account query value and the mint with
 * slashes, then adds a cluster parameter unless the current chain is Solana mainnet.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.utils.QueryType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;

import network.particle.chains.ChainInfo;

public final class SolanaExplorerOnClick extends Lambda implements Function1 {
    public final SolWalletNftDetailFragment fragment;

    public SolanaExplorerOnClick(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        QueryType queryType = QueryType.Account;
        // nftDetailParams is read at click time; when it has not been set, the code throws
        // UninitializedPropertyAccessException instead of opening a page.
        NftDetailParams nftDetailParams = this.fragment.nftDetailParams;
        if (nftDetailParams != null) {
            String mint = nftDetailParams.getMint();
            Intrinsics.checkNotNullParameter(queryType, "queryType");
            Intrinsics.checkNotNullParameter(mint, "address");
            ChainInfo.Companion companion = ChainInfo.Companion;
            // For example, base B, query value V and mint M give "B/V/M"; the mainnet explorer
            // base is used even for test clusters, and the cluster is chosen by the suffix.
            String str = companion.getSolana().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + mint;
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // A chain id equal to Solana's id adds nothing; SolanaTestnet's id adds
            // "?cluster=testnet"; any other id, including non-Solana chains, adds
            // "?cluster=devnet".
            Uri parse = Uri.parse(StringUtils.newBuilder(str).append(particleNetwork.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet")).toString());
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            browserUtils.loadURI(requireActivity, parse);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
        throw null;
    }
}
