/*
 * Click callback that builds a web address for the current NFT and hands it to
 * BrowserUtils.loadURI with the fragment's activity. The chain from ParticleNetwork decides the
 * form. Solana chains and Tron use the chain's block explorer with the mint only. BNB Chain,
 * Ethereum and Polygon use footprint addresses with mint and token id. Every other chain uses its
 * explorer's token page with the token id as a query.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;

import network.particle.chains.ChainInfo;

// Opens the NFT's page in the chain's block explorer or on footprint.
public final class NftExplorerOpener extends Lambda implements Function1 {

    public final EvmWalletNftDetailFragment fragment;

    public NftExplorerOpener(EvmWalletNftDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null, not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        NftDetailParams params = fragment.nftDetailParams;
        // An unset nftDetailParams throws UninitializedPropertyAccessException, here and again on
        // the second read below.
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
            throw null;
        }
        String mint = params.getMint();
        NftDetailParams detailParams = fragment.nftDetailParams;
        if (detailParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
            throw null;
        }
        String tokenId = detailParams.getTokenId();
        // The token id must be non-null on every chain, even Solana and Tron, whose addresses
        // leave it out.
        Intrinsics.checkNotNull(tokenId);
        Intrinsics.checkNotNullParameter(mint, "tokenAddress");
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        String blockExplorerUrl = network.getChainInfo().getBlockExplorerUrl();
        final String url;
        if (network.getChainInfo().isSolanaChain()) {
            StringBuilder builder = StringUtils.stringBuilder(StringUtils.concatUrl(blockExplorerUrl, "/token/", mint));
            long chainId = network.getChainId();
            ChainInfo.Companion companion = ChainInfo.Companion;
            // Solana mainnet gets no query; the Solana testnet id adds ?cluster=testnet, and any
            // other Solana chain id falls back to ?cluster=devnet.
            url = builder.append(chainId == companion.getSolana().getId() ? ""
                    : "?cluster="
                    .concat(network.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet"))
                    .toString();
        } else if (ChainExtKt.isTron(network.getChainInfo())) {
            url = StringUtils.concatUrl(blockExplorerUrl, "/#/token20/", mint);
        } else {
            ChainInfo chainInfo = network.getChainInfo();
            ChainInfo.Companion companion = ChainInfo.Companion;
            // BNB Chain is matched first, with its name written out in the path; Ethereum and
            // Polygon use the chain's own name. Otherwise, with mint 0xabc and token id 7, the
            // result is the explorer URL followed by /token/0xabc?a=7.
            url = Intrinsics.areEqual(chainInfo, companion.getBNBChain())
                    ? "https://nft.footprint.network/nft/asset/BNB%20Chain/" + mint + "/" + tokenId
                    : !Intrinsics.areEqual(network.getChainInfo(), companion.getEthereum())
                    && !Intrinsics.areEqual(network.getChainInfo(), companion.getPolygon())
                    ? blockExplorerUrl + "/token/" + mint + "?a=" + tokenId
                    : "https://nft.footprint.network/nft/asset/" + network.getChainInfo().getName() + "/" + mint + "/"
                    + tokenId;
        }
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        browserUtils.loadURI(activity, uri);
        return Unit.INSTANCE;
    }
}
