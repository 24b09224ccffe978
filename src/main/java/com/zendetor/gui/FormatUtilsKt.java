/*
 * String helpers for showing chain values: 0x-prefixed hex quantities are parsed to BigInteger,
 * scaled down by a power of ten and rounded through BigDecimalRounder, while other helpers shorten
 * long strings, strip digit separators and turn hex bytes into UTF-8 text. formatUnits,
 * formatNativeBalance and applyGasBuffer all go through parseHexToBigInteger, so their input must
 * carry a two-character prefix. Every method is static and no state is kept.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import com.zendetor.core.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import com.zendetor.gui.BigDecimalRounder;

public abstract class FormatUtilsKt {

    /**
     * Keeps the first and last five characters around "...", e.g. "0x1234567890abcdef" becomes
     * "0x123...bcdef"; strings shorter than five come back as given.
     */
    public static String abbreviateHex(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        try {
            if (string.length() < 5) {
                return string;
            }
            String substring = string.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = string.substring(string.length() - 5, string.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            string = substring + "..." + substring2;
        }catch (Exception e){
        }
        return string;
    }

    /**
     * Trims first, then removes every space and every comma, e.g. " 1,234 567 " becomes "1234567";
     * a blank or separator-only input yields an empty string.
     */
    public static String stripNumberSeparators(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        String s1=StringsKt.trim(string).toString();
        String newStr1 = StringsKt.replace(s1, " ", "", false);
        String newStr2 = StringsKt.replace(newStr1, ",", "", false);
        if(!TextUtils.isEmpty(newStr2)){
            return newStr2;
        }
        return "";
    }


    /**
     * Reads the input as 0x-prefixed hex, divides it by 10^i, rounds to i2 places with
     * BigDecimalRounder and prints it without an exponent, e.g. "0x3e8" is 1000, so with i=3 the
     * value is 1.
     */
    public static final String formatUnits(String string, int i, int i2) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        BigInteger hexToBigInteger = FormatUtilsKt.parseHexToBigInteger(string);
        BigDecimal bigDecimal2 = new BigDecimal(hexToBigInteger);
        // A zero amount returns "0" at once, skipping the division and the rounding.
        if (bigDecimal2.compareTo(BigDecimal.valueOf((long) 0)) == 0) {
            return "0";
        }
        // The divisor is exact while the double 10^i is exact (i up to 22), and a division by a
        // power of ten always terminates, so divide needs no MathContext.
        BigDecimal divide = bigDecimal2.divide(BigDecimal.valueOf(Math.pow(10.0, i)));
        Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
        String string2 = BigDecimalRounder.round(divide, i2).toPlainString();
        Intrinsics.checkNotNullExpressionValue(string2, "toPlainString(...)");
        return string2;
    }

    /**
     * Input is a decimal string, not hex, and the sign is dropped. Results from 1e-9 to 1e9 print
     * plainly. Others use up to seven fraction digits with "e+" ("e-" below 1e-9), e.g.
     * "1500000000000" with i=0 gives "1.5e+12".
     */
    public static final String formatCompact(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        BigInteger abs = new BigInteger(str).abs();
        Intrinsics.checkNotNullExpressionValue(abs, "abs(...)");
        BigDecimal divide = new BigDecimal(abs).divide(BigDecimal.valueOf(Math.pow(10.0, i)));
        Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
        // Rounding happens before the range tests, so a value that rounds to zero prints "0" and
        // never takes the exponent form.
        BigDecimal round = BigDecimalRounder.round(divide, i2);
        if (round.compareTo(BigDecimal.valueOf((long) 0)) == 0) {
            return "0";
        }
        if (round.compareTo(BigDecimal.valueOf(Math.pow(10.0d, 9.0d))) <= 0) {
            if (round.compareTo(BigDecimal.valueOf(Math.pow(10.0d, -9.0d))) >= 0) {
                String string = round.toPlainString();
                Intrinsics.checkNotNullExpressionValue(string, "toPlainString(...)");
                return string;
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.#######E0");
        // The no-argument DecimalFormatSymbols uses the default locale, so the decimal mark
        // follows the device locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setExponentSeparator("e+");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String format = decimalFormat.format(round);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Because the separator is always "e+", a negative exponent first prints as "e+-" and is
        // rewritten here, e.g. 2.5E-10 goes from "2.5e+-10" to "2.5e-10".
        format = format.replace("e+-", "e-");
        return format;
    }

    /**
     * Drops the first two characters without checking them, then parses the rest as base 16, e.g.
     * "0xff" gives 255. Input shorter than two characters throws StringIndexOutOfBoundsException,
     * and "0x" alone or a non-hex digit throws NumberFormatException.
     */
    public static final BigInteger parseHexToBigInteger(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String substring = str.substring(2, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        CharsKt.checkRadix(16);
        return new BigInteger(substring, 16);
    }

    /**
     * Uses a fixed scale of 18 decimal places and shows 9 of them.
     */
    public static String formatNativeBalance(String string) {
        return FormatUtilsKt.formatUnits(string, 18, 9);
    }

    public static final boolean endsWithDot(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.endsWith(str, ".", false);
    }

    /**
     * Parses 0x-prefixed hex, adds 30% by multiplying by 1.3, divides by 10^9 and rounds to 9
     * places, e.g. "0x3b9aca00" is 10^9, giving 1.3e9 / 1e9 = 1.3; a zero input returns "0".
     */
    public static final String applyGasBuffer(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        BigDecimal bigDecimal = new BigDecimal(FormatUtilsKt.parseHexToBigInteger(str));
        if (bigDecimal.compareTo(BigDecimal.valueOf((long) 0)) == 0) {
            return "0";
        }
        BigDecimal multiply = bigDecimal.multiply(BigDecimal.valueOf(1.3d));
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        BigDecimal divide = multiply.divide(BigDecimal.valueOf(Math.pow(10.0d, 9.0d)));
        Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
        BigDecimal round = BigDecimalRounder.round(divide, 9);
        return round.toPlainString();
    }

    /**
     * Shortens the string the same way abbreviateHex does, but joins the parts through
     * StringUtils.concat and has no exception guard.
     */
    public static final String abbreviateMiddle(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() < 5) {
            return str;
        }
        String substring = str.substring(0, 5);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(str.length() - 5, str.length());
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return StringUtils.concat(substring, "...", substring2);
    }

    /**
     * Strips a leading 0x, removes spaces, reads each pair of hex digits as one byte and decodes
     * the bytes as UTF-8, e.g. "0x48 69" gives "Hi".
     */
    public static final String hexToUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.startsWith(str, "0x", false)) {
            String substring = str.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = substring;
        }

        // Input that is empty after the prefix is removed returns an empty string without
        // decoding.
        if (str.equals("")) {
            return "";
        }
        String newStr=StringsKt.replace(str, " ", "", false);
        // Integer halving drops a trailing odd digit; a pair that fails to parse is logged, and
        // its byte is left as zero.
        int length = newStr.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            try {
                String substring2 = newStr.substring(i * 2, (i * 2) + 2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                CharsKt.checkRadix(16);
                bArr[i] = (byte) (Integer.parseInt(substring2, 16) & 255);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        try {
            Charset forName = Charset.forName("utf-8");
            Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
            newStr = new String(bArr, forName);
            return newStr;
        } catch (Exception e2) {
            e2.printStackTrace();
            // If decoding throws, the space-stripped hex is returned instead of text.
            return newStr;
        }
    }
}
