/*
 * Builds a block explorer link on the current chain that ends with a cluster query set to the
 * chain id. On Tron the path is always /#/transaction/ and queryType is ignored. On other chains
 * the path is queryType's value followed by the address, and the whole result is trimmed of
 * surrounding whitespace.
 */
package com.zendetor.gui;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.QueryEvmType;
import com.zendetor.core.ContextStyledAttributes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ExplorerUrlBuilder {
    public static String buildExplorerUrl(QueryEvmType queryType, String address) {
        Intrinsics.checkNotNullParameter(queryType, "queryType");
        Intrinsics.checkNotNullParameter(address, "address");
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        if (ChainExtKt.isTron(particleNetwork.getChainInfo())) {
            // Tron explorers expect the hash without its 0x prefix
            StringBuilder builder = ContextStyledAttributes.builderOf(particleNetwork.getChainInfo().getBlockExplorerUrl(), "/#/transaction/");
            // substring(2) throws if address has fewer than two characters. For example, 0xabc
            // becomes abc.
            String substring = address.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return ContextStyledAttributes.builderOf(builder.append(substring).toString(), "?cluster=").append(particleNetwork.getChainId()).toString();
        }
        // The base URL, the query type value and the address are joined with slashes. That string
        // and the ?cluster= text go to builderOf, and the chain id is appended.
        return StringsKt.trim(ContextStyledAttributes.builderOf(particleNetwork.getChainInfo().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + address, "?cluster=").append(particleNetwork.getChainId()).toString()).toString();
    }
}
