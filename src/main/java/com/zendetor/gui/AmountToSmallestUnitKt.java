/*
 * Converts a decimal token amount into the chain's smallest integer unit. It picks the decimals
 * from Constants by whether ParticleNetwork reports an EVM chain: EVM decimals if so, Solana
 * decimals otherwise.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class AmountToSmallestUnitKt {

    /**
     * Scales by 10 to the power of the chain's decimals and drops any fraction. With 18 decimals,
     * 1.5 becomes 1500000000000000000.
     */
    public static final BigInteger toSmallestUnit(double d) {
        BigInteger it;
        if (ParticleNetwork.isEvmChain()) {
            // String.valueOf keeps the double's short decimal form, so 0.1 is scaled as exactly
            // 0.1. NaN or Infinity give strings the BigDecimal constructor rejects with
            // NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(d)).multiply(BigDecimal.valueOf(Math.pow(10.0d, Constants.INSTANCE.getEthDecimals())));
            // toBigInteger truncates toward zero, so with 18 decimals 0.0000000000000000019
            // becomes 1, not 2.
            it = bigDecimal.toBigInteger();
        } else {
            // Every non-EVM chain takes this branch.
            BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(d)).multiply(BigDecimal.valueOf(Math.pow(10.0d, Constants.INSTANCE.getSolDecimals())));
            it = bigDecimal2.toBigInteger();
        }
        Intrinsics.checkNotNull(it);
        return it;
    }
}
