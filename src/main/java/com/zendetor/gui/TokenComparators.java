/*
 * Sort orders for token lists. Both comparators put the native token first, then rank by value in
 * descending order, then by amount in descending order. Value is the amount scaled down by the
 * token's decimals and multiplied by its rate, with a missing rate counted as 0.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.ChainExtKt;
import com.zendetor.core.IndexedComparator;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Comparator;

public abstract class TokenComparators {
    public static final Comparator valueComparator = new IndexedComparator(7);
    public static final Comparator bridgeTokenComparator = new IndexedComparator(8);


    public static final int compareByValue(TokenInfoJoinSplTokenRates t1, TokenInfoJoinSplTokenRates t2) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        // Only t1 is native, so t1 goes first.
        if (t1.getTokenInfo().isNative() && !t2.getTokenInfo().isNative()) {
            return -1;
        }
        // This branch covers both-native and neither-native pairs; falling through to return 1
        // means only t2 is native.
        if (t1.getTokenInfo().isNative() || !t2.getTokenInfo().isNative()) {
            BigDecimal multiply = AmountUtilsKt.fromWeiAmount(t1.getTokenInfo().getAmount(), t1.getTokenInfo().getDecimals());
            Double rate = t1.getRate();
            // A null rate counts as 0, so an unpriced token sorts after any token with a positive
            // value.
            BigDecimal multiply2 = multiply.multiply(BigDecimal.valueOf(rate != null ? rate.doubleValue() : 0.0d));
            BigDecimal multiply3 = AmountUtilsKt.fromWeiAmount(t2.getTokenInfo().getAmount(), t2.getTokenInfo().getDecimals());
            Double rate2 = t2.getRate();
            BigDecimal multiply4 = multiply3.multiply(BigDecimal.valueOf(rate2 != null ? rate2.doubleValue() : 0.0d));
            if (multiply4.compareTo(multiply2) != 0) {
                // Comparing t2 against t1 puts the higher value first, e.g. values 5 for t1 and 20
                // for t2 give a positive result, so t2 comes first.
                return multiply4.compareTo(multiply2);
            }
            // On equal value, the larger raw amount comes first, again by comparing in reverse
            // order.
            if (t2.getTokenInfo().getAmount().compareTo(t1.getTokenInfo().getAmount()) != 0) {
                return t2.getTokenInfo().getAmount().compareTo(t1.getTokenInfo().getAmount());
            }
            // The last tie-break orders by updateTime ascending, so the older entry comes first.
            int updateTime = (int) (t1.getTokenInfo().getUpdateTime() - t2.getTokenInfo().getUpdateTime());
            return updateTime;
        }
        return 1;
    }

    public static final int compareBridgeTokens(BridgeSupportedToken b1, BridgeSupportedToken b2) {
        Intrinsics.checkNotNullParameter(b1, "b1");
        Intrinsics.checkNotNullParameter(b2, "b2");
        // When exactly one side has a native address, that side goes first and no value is
        // computed.
        if (ChainExtKt.isEvmNativeAddress(b1.getAddress()) && !ChainExtKt.isEvmNativeAddress(b2.getAddress())) {
            return -1;
        }
        if (!ChainExtKt.isEvmNativeAddress(b1.getAddress()) && ChainExtKt.isEvmNativeAddress(b2.getAddress())) {
            return 1;
        }
        BigDecimal multiply = AmountUtilsKt.fromWeiAmount(b1.getAmount(), b1.getDecimals());
        Double rate = b1.getRate();
        BigDecimal multiply2 = multiply.multiply(BigDecimal.valueOf(rate != null ? rate.doubleValue() : 0.0d));
        BigDecimal multiply3 = AmountUtilsKt.fromWeiAmount(b2.getAmount(), b2.getDecimals());
        Double rate2 = b2.getRate();
        BigDecimal multiply4 = multiply3.multiply(BigDecimal.valueOf(rate2 != null ? rate2.doubleValue() : 0.0d));
        if (multiply4.compareTo(multiply2) != 0) {
            return multiply4.compareTo(multiply2);
        }
        // Equal values fall back to the larger scaled amount first; with no time tie-break, a full
        // tie returns 0.
        BigDecimal fromWeiAmount = AmountUtilsKt.fromWeiAmount(b2.getAmount(), b2.getDecimals());
        BigDecimal fromWeiAmount2 = AmountUtilsKt.fromWeiAmount(b1.getAmount(), b1.getDecimals());
        if (fromWeiAmount.compareTo(fromWeiAmount2) != 0) {
            return fromWeiAmount.compareTo(fromWeiAmount2);
        }
        return 0;
    }
}
