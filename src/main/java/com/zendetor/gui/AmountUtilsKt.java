/*
 * Static helpers for wallet amounts. They check the shape of a hex address, convert between
 * decimal amounts and integer base units by powers of ten, and format amounts as floored text
 * through a shared DecimalFormat. Doubles enter BigDecimal through their string form, so the value
 * Double.toString prints is the one that gets scaled.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public abstract class AmountUtilsKt {
    // Accepts a "0x"-prefixed address made of 40 hex digits.
    public static final boolean isValidAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<this>");
        if (TextUtils.isEmpty(address) || address.length() != 42) {
            return false;
        }
        String addr = StringsKt.removePrefix(address.toUpperCase(Locale.ROOT), "0X");
        // A leading sign is rejected because BigInteger would otherwise accept "-" or "+" followed
        // by 39 hex digits.
        if (addr.length() != 40 || addr.charAt(0) == '-' || addr.charAt(0) == '+') {
            return false;
        }
        try {
            CharsKt.checkRadix(16);
            // Parsing succeeds only if every character is a hex digit; a NumberFormatException
            // goes to the catch and yields false.
            new BigInteger(addr, 16);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    // Scales the amount by 10^decimals and drops any fractional part.
    public static final BigInteger toWeiAmount(double amount, int decimals) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(amount));
        // Example: amount 1.5 with decimals 6 gives 1.5 × 1000000.0 = 1500000.0.
        double pow = Math.pow(10.0d, decimals);
        BigDecimal bigDecimal2 = bigDecimal.multiply(BigDecimal.valueOf(pow));
        // toBigInteger truncates toward zero, so 0.0000015 at 6 decimals gives 1.
        BigInteger bigInteger = bigDecimal2.toBigInteger();
        Intrinsics.checkNotNullExpressionValue(bigInteger, "toBigInteger(...)");
        return bigInteger;
    }

    public static final BigDecimal fromWeiAmount(BigInteger bigInteger, int decimals) {
        Intrinsics.checkNotNullParameter(bigInteger, "<this>");
        double pow = Math.pow(10.0d, decimals);
        BigDecimal bigDecimal = new BigDecimal(bigInteger);
        // divide without a MathContext throws ArithmeticException if the quotient does not
        // terminate; for 1500000 with decimals 6 the result is 1.5.
        BigDecimal bigDecimal2 = bigDecimal.divide(BigDecimal.valueOf(pow));
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "divide(...)");
        return bigDecimal2;
    }

    /**
     * Shared formatter taken from AmountFormatter; its pattern and grouping are set there.
     */
    public static final java.text.DecimalFormat decimalFormat = AmountFormatter.decimalFormat;

    /**
     * [value] with at most [maxFractionDigits] decimals (floored, grouped) between [prefix] and
     * [suffix]; for example 12.3456 with "≈$", "" and 3 gives "≈$12.345".
     */
    public static final String toAmountString(double value, String prefix, String suffix, int maxFractionDigits) {
        // FLOOR rounds toward negative infinity, so negatives move away from zero: -1.2345 with 2
        // digits gives -1.24.
        BigDecimal amount = new BigDecimal(String.valueOf(value)).setScale(maxFractionDigits, java.math.RoundingMode.FLOOR);
        return prefix + decimalFormat.format(amount) + suffix;
    }
}
