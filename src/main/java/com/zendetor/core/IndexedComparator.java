/*
 * One Comparator class serves three different sorts. The id given at construction sends each
 * compare call to one static method, and both arguments are cast to that method's type.
 */
package com.zendetor.core;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.gui.ChainInfoUtils;
import com.zendetor.gui.TokenComparators;

import java.util.Comparator;

import network.particle.chains.ChainInfo;

/**
 * The wallet's comparators in one class, chosen by id: 3 orders chains
 * (ChainInfoUtils.compareChains), 7 orders tokens by value (TokenComparators.compareByValue), 8
 * orders bridge tokens (TokenComparators.compareBridgeTokens).
 */
public final class IndexedComparator implements Comparator {
    /**
     * Fixed at construction; only the ids 3, 7 and 8 are handled.
     */
    public final int id;

    public IndexedComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Because the Comparator is raw, the casts are checked only at run time, so sorting
        // elements that don't fit the id throws ClassCastException.
        switch (this.id) {
            case 3:
                return ChainInfoUtils.compareChains((ChainInfo) o1, (ChainInfo) o2);
            case 7:
                return TokenComparators.compareByValue((TokenInfoJoinSplTokenRates) o1, (TokenInfoJoinSplTokenRates) o2);
            case 8:
                return TokenComparators.compareBridgeTokens((BridgeSupportedToken) o1, (BridgeSupportedToken) o2);
            default:
                // An unknown id fails only on the first compare, not when the comparator is built.
                throw new IllegalStateException("no comparator " + this.id);
        }
    }
}
