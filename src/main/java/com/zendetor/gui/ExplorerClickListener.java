/*
 * On a click, builds a block-explorer URL for the stored transaction signature and opens it
 * through BrowserUtils in the dialog's activity. On EVM chains the URL comes from
 * ExplorerUrlBuilder. Otherwise the Solana explorer base URL is joined with the Tx query value and
 * the signature. A cluster parameter is appended unless the current chain id is Solana's main id.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.utils.QueryEvmType;
import com.zendetor.gui.utils.QueryType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.Unit;

import network.particle.chains.ChainInfo;

public final class ExplorerClickListener extends Lambda implements Function1 {
    public final String signature;
    public final TransactionSubmittedDialog fragment;

    public ExplorerClickListener(String str, TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.signature = str;
        this.fragment = transactionSubmittedDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String buildExplorerUrl;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (ParticleNetwork.isEvmChain()) {
            QueryEvmType queryEvmType = QueryEvmType.Tx;
            String str = this.signature;
            Intrinsics.checkNotNullExpressionValue(str, "$signature");
            buildExplorerUrl = ExplorerUrlBuilder.buildExplorerUrl(queryEvmType, str);
        } else {
            QueryType queryType = QueryType.Tx;
            String txSignature = this.signature;
            Intrinsics.checkNotNullExpressionValue(txSignature, "$signature");
            Intrinsics.checkNotNullParameter(queryType, "queryType");
            ChainInfo.Companion companion = ChainInfo.Companion;
            // For a base B, query value V and signature S, this yields B/V/S before any cluster
            // suffix.
            StringBuilder builder = StringUtils.newBuilder(companion.getSolana().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + txSignature);
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // If the chain id equals Solana's, nothing is appended. If it equals Solana testnet's,
            // ?cluster=testnet is appended. Any other id gets ?cluster=devnet, not only a devnet
            // id.
            buildExplorerUrl = builder.append(particleNetwork.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet")).toString();
        }
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        // requireActivity throws IllegalStateException if the dialog is no longer attached, so a
        // click after detaching fails here before anything opens.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse(buildExplorerUrl);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
