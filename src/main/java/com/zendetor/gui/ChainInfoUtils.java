/*
 * Static helpers that resolve chain metadata and icons and order chains for display. Lookups go
 * through ChainInfo.Companion, and a null chain argument falls back to ParticleNetwork's current
 * chain. Wallet icons come from the wallet settings or from the adapters registered with
 * ParticleConnect. compareChains puts a fixed list of chain names first, in list order, sorts the
 * rest by name, and places Mainnet ahead of other networks with the same name.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.connect.common.IConnectAdapter;
import com.connect.common.IParticleConnectAdapter;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.connect.ParticleConnect;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.collections.ArraysKt;
import com.zendetor.core.IndexedComparator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import network.particle.chains.ChainInfo;

public abstract class ChainInfoUtils {
    public static final Comparator<ChainInfo> chainOrder = new IndexedComparator(3);

    /**
     * Looks the chain up by id and name and returns Ethereum instead of null when nothing matches,
     * so an unknown id such as 999999 yields Ethereum.
     */
    public static final ChainInfo findChain(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "chainName");
        ChainInfo.Companion companion = ChainInfo.Companion;
        ChainInfo chain = companion.getChain(j, str);
        return chain == null ? companion.getEthereum() : chain;
    }

    public static final String getChainIcon(ChainInfo chainInfo) {
        // A null chain means the network's current chain.
        return (chainInfo == null ? ParticleNetwork.INSTANCE.getChainInfo() : chainInfo).getIcon();
    }

    /**
     * EVM chains are tried before Solana chains, so an id present in both resolves to the EVM
     * entry; an id in neither throws a RuntimeException.
     */
    public static final ChainInfo getChainById(long j) {
        ChainInfo.Companion companion = ChainInfo.Companion;
        ChainInfo evmChain = companion.getEvmChain(j);
        if (evmChain == null) {
            evmChain = companion.getSolanaChain(j);
            if (evmChain == null) {
                throw new RuntimeException("chainId " + j + " is not exist");
            }
        }
        return evmChain;
    }

    /**
     * Chains whose native symbol is BNB or ETH share the icon of BNB Chain or Ethereum, and BTC
     * maps to a fixed image.
     */
    public static final String getNativeCurrencyIcon(ChainInfo chainInfo) {
        if (chainInfo == null) {
            chainInfo = ParticleNetwork.INSTANCE.getChainInfo();
        }
        Intrinsics.checkNotNullParameter(chainInfo, "<this>");
        String symbol = chainInfo.getNativeCurrency().getSymbol();
        // The switch matches on hashCode first, and each equals check guards against a hash
        // collision; a string that fails equals falls through to the generic path below.
        switch (symbol.hashCode()) {
            case 65910:
                if (!symbol.equals("BNB")) {
                    break;
                }
                return ChainInfo.Companion.getBNBChain().getIcon();
            case 66097:
                if (!symbol.equals("BTC")) {
                    break;
                } else {
                    return "https://static.assets.example/token-list/btc/native.png";
                }
            case 68985:
                if (!symbol.equals("ETH")) {
                    break;
                } else {
                    return ChainInfo.Companion.getEthereum().getIcon();
                }
        }
        // For any other symbol, the chain's native icon is used, or the chain icon when the native
        // icon is null or empty; TextUtils.isEmpty covers both cases.
        if (TextUtils.isEmpty(chainInfo.getNativeIcon())) {
            return chainInfo.getIcon();
        }
        String nativeIcon = chainInfo.getNativeIcon();
        Intrinsics.checkNotNull(nativeIcon);
        return nativeIcon;
    }

    /**
     * Returns either an Integer drawable id or whatever icon object the adapter holds, so callers
     * must accept both types. The name "AuthCore" short-circuits to the Particle drawable.
     */
    public static final Object getWalletIcon(String str) {
        Intrinsics.checkNotNullParameter(str, "walletName");
        if (str.equals("AuthCore")) {
            return Integer.valueOf(R.drawable.pn_ic_wallet_particle);
        }
        Iterator<IConnectAdapter> it = ParticleConnect.getAdapters().iterator();
        IConnectAdapter connectAdapter = null;
        // Linear search over the registered adapters; the first adapter with a matching name wins.
        while (it.hasNext()) {
            IConnectAdapter next = it.next();
            if (Intrinsics.areEqual(next.getName(), str)) {
                connectAdapter = next;
                break;
            }
        }
        // A Particle adapter uses the configured wallet icon when one is set. Otherwise a matched
        // adapter's own icon is used, and the Ethereum chain drawable is used when no adapter
        // matches or the adapter's icon is null.
        if ((connectAdapter instanceof IParticleConnectAdapter) && ParticleWalletSetting.INSTANCE.getWalletIcon() != null) {
            String walletIcon = ParticleWalletSetting.INSTANCE.getWalletIcon();
            Intrinsics.checkNotNull(walletIcon);
            return walletIcon;
        } else if (connectAdapter != null) {
            Object icon = connectAdapter.getIcon();
            return icon == null ? Integer.valueOf(R.drawable.pn_ic_chain_ethereum) : icon;
        } else {
            return Integer.valueOf(R.drawable.pn_ic_chain_ethereum);
        }
    }

    /**
     * Example: Ethereum vs Polygon are both listed at indexes 1 and 4, so the result is -1. A
     * listed chain vs an unlisted one gives -1. Two unlisted chains such as "zkSync" vs "Base"
     * compare ignoring case and return a positive value.
     */
    public static final int compareChains(ChainInfo chainInfo, ChainInfo chainInfo2) {
        // The priority list is rebuilt on every call; its order defines the display order of the
        // listed chains.
        List<String> order = ArraysKt.asList(new String[]{"Solana", "Ethereum", "BSC", "opBNB", "Polygon", "Avalanche", "Moonbeam", "Moonriver", "Heco", "Fantom", "Arbitrum", "Harmony", "Aurora", "Optimism", "KCC", "PlatON", "Tron"});
        // Taken when at least one of the two names is unlisted.
        if (!order.contains(chainInfo.getName()) || !order.contains(chainInfo2.getName())) {
            if (order.contains(chainInfo.getName())) {
                return -1;
            }
            if (order.contains(chainInfo2.getName())) {
                return 1;
            }
            if (!Intrinsics.areEqual(chainInfo.getName(), chainInfo2.getName())) {
                return chainInfo.getName().compareToIgnoreCase(chainInfo2.getName());
            }
            if (Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet") && !Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet")) {
                return -1;
            }
            if (Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet") && !Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet")) {
                return 1;
            }
            // Unlisted chains with the same name where both or neither is Mainnet fall back to
            // fullname, compared case-sensitively.
            return chainInfo.getFullname().compareTo(chainInfo2.getFullname());
        } else if (Intrinsics.areEqual(chainInfo.getName(), chainInfo2.getName())) {
            if (Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet") && !Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet")) {
                return -1;
            }
            if (Intrinsics.areEqual(chainInfo2.getNetwork(), "Mainnet") && !Intrinsics.areEqual(chainInfo.getNetwork(), "Mainnet")) {
                return 1;
            }
            // Two Mainnet or two non-Mainnet networks of one listed chain compare equal. The
            // unlisted case uses fullname instead.
            return 0;
        } else if (order.indexOf(chainInfo.getName()) > order.indexOf(chainInfo2.getName())) {
            return 1;
        } else {
            return -1;
        }
    }
}
