/*
 * Click callback in the token options fragment. It dismisses the fragment, builds a block-explorer
 * URL for the fragment's token address on the current chain, logs it, and opens it with
 * BrowserUtils. The path format depends on the chain family, checked in order: Solana, Tron, the
 * chain named "ThunderCore", then every other chain.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import network.particle.chains.ChainInfo;

public final class ExplorerLinkClick extends Lambda implements Function1 {
    public final TokenOptionsFragment fragment;

    public ExplorerLinkClick(TokenOptionsFragment tokenOptionsFragment) {
        super(1);
        this.fragment = tokenOptionsFragment;
    }

    @Override
    public Object invoke(Object it) {
        String url;
        Intrinsics.checkNotNullParameter((View) it, "it");
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        this.fragment.dismissAllowingStateLoss();
        String tokenAddress = this.fragment.tokenAddress;
        // tokenAddress must be set before a click; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(tokenAddress);

        ParticleNetwork instance = ParticleNetwork.INSTANCE;
        // Solana examples: the Solana chain id gives "<explorer>/token/<address>"; the testnet id
        // adds "?cluster=testnet"; any other Solana chain id adds "?cluster=devnet".
        if (instance.getChainInfo().isSolanaChain()) {
            StringBuilder sb = new StringBuilder(instance.getChainInfo().getBlockExplorerUrl() + "/token/" + tokenAddress);
            ChainInfo.Companion companion = ChainInfo.Companion;
            sb.append(instance.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(instance.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet"));
            url = sb.toString();
        } else if (ChainExtKt.isTron(instance.getChainInfo())) {
            // Tron uses the hash-route path "/#/token20/".
            url = instance.getChainInfo().getBlockExplorerUrl() + "/#/token20/" + tokenAddress;
        } else if (Intrinsics.areEqual(instance.getChainInfo().getName(), "ThunderCore")) {
            url = instance.getChainInfo().getBlockExplorerUrl() + "/address/" + tokenAddress;
        } else {
            // Every other chain gets "<explorer>/token/<address>".
            url = instance.getChainInfo().getBlockExplorerUrl() + "/token/" + tokenAddress;
        }
        LogUtils.d(StringUtils.combine("url = ", url));

        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
