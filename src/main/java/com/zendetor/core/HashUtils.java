package com.zendetor.core;

import java.math.BigInteger;

/**
 * Steps of the usual 31-based hash code of a value class: each adds the hash of one more field
 * to the running hash and multiplies by the factor. A null field counts as 0.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** {@code (acc + hash(s)) * factor}. */
    public static int combine(int acc, int factor, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** {@code (acc + hash(s)) * factor}. */
    public static int combineHash(int acc, int factor, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** {@code (acc + hash(s)) * factor}. */
    public static int hashString(int acc, int factor, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** {@code (acc + hash(value)) * factor}. */
    public static int hashBigInteger(BigInteger value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
