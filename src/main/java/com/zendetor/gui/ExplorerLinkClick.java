package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.core.Dv;
import com.zendetor.core.FZ;
import com.zendetor.core.Jd0;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

import network.particle.chains.ChainInfo;

/**
 * Click handler on the token options sheet that opens the token's page in the current chain's
 * block explorer.
 */
public final class ExplorerLinkClick extends M90 implements cR {
    public final TokenOptionsFragment fragment;

    public ExplorerLinkClick(TokenOptionsFragment tokenOptionsFragment) {
        super(1);
        this.fragment = tokenOptionsFragment;
    }

    @Override
    public Object invoke(Object it) {
        String url;
        FZ.l((View) it, "it");
        // The sheet is dismissed before the browser opens. Allowing state loss lets this still run
        // after the host has saved its state.
        this.fragment.dismissAllowingStateLoss();
        String tokenAddress = this.fragment.tokenAddress;
        FZ.i(tokenAddress);

        ParticleNetwork instance = ParticleNetwork.INSTANCE;
        // Checks run in this order: Solana, then Tron, then the chain matched by name, then the
        // generic path. Only the first match builds the URL.
        if (instance.getChainInfo().isSolanaChain()) {
            StringBuilder sb = Dv.u(instance.getChainInfo().getBlockExplorerUrl() + "/token/" + tokenAddress);
            ChainInfo.Companion companion = ChainInfo.Companion;
            // Solana mainnet gets no query. The Solana testnet id gets "?cluster=testnet", and
            // every other Solana id falls back to devnet. For base E and token T this gives
            // "E/token/T?cluster=devnet".
            sb.append(instance.getChainId() == companion.getSolana().getId() ? "" : "?cluster=".concat(instance.getChainId() == companion.getSolanaTestnet().getId() ? "testnet" : "devnet"));
            url = sb.toString();
        } else if (ChainExtKt.isTron(instance.getChainInfo())) {
            // The Tron explorer uses a hash route, so the token page lives after "#/token20/".
            url = instance.getChainInfo().getBlockExplorerUrl() + "/#/token20/" + tokenAddress;
        } else if (FZ.d(instance.getChainInfo().getName(), "ThunderCore")) {
            // This chain's explorer has no token page, so it links to the address page.
            url = instance.getChainInfo().getBlockExplorerUrl() + "/address/" + tokenAddress;
        } else {
            url = instance.getChainInfo().getBlockExplorerUrl() + "/token/" + tokenAddress;
        }
        Jd0.a(StringUtils.combine("url = ", url));

        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        FZ.k(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse(url);
        FZ.k(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return M31.a;
    }
}
