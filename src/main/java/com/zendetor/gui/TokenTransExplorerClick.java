/*
 * A click handler on the Solana transaction detail screen that opens the transaction on Solana's
 * block explorer in the in-app browser. The URL is the explorer base, the query type's value and
 * the transaction signature, joined by slashes, plus a cluster parameter chosen from the current
 * chain id. The activity's transInfo must be assigned before a click, or an uninitialized-property
 * exception is thrown.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;
import com.zendetor.gui.utils.QueryType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import network.particle.chains.ChainInfo;

public final class TokenTransExplorerClick extends Lambda implements Function1 {
    public final /* synthetic */ WalletTokenTransDetailActivity activity;

    public TokenTransExplorerClick(WalletTokenTransDetailActivity walletTokenTransDetailActivity) {
        super(1);
        this.activity = walletTokenTransDetailActivity;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        BrowserUtils utils = BrowserUtils.INSTANCE;
        WalletTokenTransDetailActivity activity = this.activity;
        QueryType queryType = QueryType.Tx;
        TransInfo transInfo = activity.transInfo;
        if (transInfo != null) {
            String signature = transInfo.getSignature();
            Intrinsics.checkNotNullParameter(queryType, "queryType");
            Intrinsics.checkNotNullParameter(signature, "address");
            ChainInfo.Companion companion = ChainInfo.Companion;
            // The base URL always comes from the Solana mainnet entry, whichever chain is active;
            // only the query string below varies.
            StringBuilder urlBuilder = StringUtils.newBuilder(companion.getSolana().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + signature);
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            // Mainnet needs no cluster parameter; other Solana chains select testnet or devnet.
            String builder = urlBuilder.append(particleNetwork.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(particleNetwork.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet")).toString();

            // Worked cases: a chain id equal to Solana mainnet's adds nothing, and Solana
            // testnet's id adds ?cluster=testnet. Every other id adds ?cluster=devnet, including
            // ids of non-Solana chains.
            Uri uri = Uri.parse(builder);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            utils.loadURI(activity, uri);
            return Unit.INSTANCE;
        }
        // Reached only when transInfo was never assigned. This call always throws, so the throw
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("transInfo");
        throw null;
    }
}
