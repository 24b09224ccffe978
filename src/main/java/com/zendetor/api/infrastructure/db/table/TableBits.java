package com.zendetor.api.infrastructure.db.table;

import com.zendetor.core.HashUtils;

import java.math.BigInteger;

public abstract class TableBits {

    /** Delegates the value and the two ints to the shared helper. */
    public static int extractBits(BigInteger packedFlags, int lsb, int msb) {
        // Arguments pass through in this method's own order, and the helper's result is returned
        // unchanged.
        return HashUtils.hashBigInteger(packedFlags, lsb, msb);
    }
}
