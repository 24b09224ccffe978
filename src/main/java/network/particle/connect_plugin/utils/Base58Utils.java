package network.particle.connect_plugin.utils;

import java.util.Arrays;

public class Base58Utils {
    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    private static final char ENCODED_ZERO = ALPHABET[0];
    /**
     * Sized for ASCII only; every slot not in ALPHABET stays -1, meaning invalid.
     */
    private static final int[] INDEXES = new int[128];

    static {
        Arrays.fill(INDEXES, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            INDEXES[ALPHABET[i]] = i;
        }
    }

    /**
     * Decodes the given base58 string into the original data bytes.
     *
     * @param input the base58-encoded string to decode
     * @return the decoded data bytes
     * @throws IllegalArgumentException if the given string is not a valid base58 string
     */
    public static byte[] decode(String input) {
        if (input.length() == 0) {
            return new byte[0];
        }
        byte[] input58 = new byte[input.length()];
        // Transform the String to a base58 byte sequence
        for (int i = 0; i < input.length(); ++i) {
            char c = input.charAt(i);

            int digit58 = -1;
            // Characters of 128 or above would overrun INDEXES, so they keep -1 and are rejected.
            if (c < 128) {
                digit58 = INDEXES[c];
            }
            if (digit58 < 0) {
                throw new IllegalArgumentException("Invalid character '" + c + "' at position " + i);
            }

            input58[i] = (byte) digit58;
        }
        // Count leading zeroes
        int zeroCount = 0;
        // Each leading '1' (digit 0) stands for one leading zero byte in the output.
        while (zeroCount < input58.length && input58[zeroCount] == 0) {
            ++zeroCount;
        }
        // Convert the base58 digits to base256 bytes
        byte[] temp = new byte[input.length()];
        int j = temp.length;

        int startAt = zeroCount;
        while (startAt < input58.length) {
            // divmod divides input58 in place; startAt moves past digits that have become zero.
            byte mod = divmod(input58, startAt, 58, 256);
            if (input58[startAt] == 0) {
                ++startAt;
            }

            temp[--j] = mod;
        }
        // Skip extra leading zeroes produced by the conversion
        while (j < temp.length && temp[j] == 0) {
            ++j;
        }

        // Return decoded data (including original number of leading zeros)
        return Arrays.copyOfRange(temp, j - zeroCount, temp.length);
    }

    //number -> number / div, returns number % div
    private static byte divmod(byte[] number, int firstDigit, int base, int div) {
        // this is just long division which accounts for the base of the input digits
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            // Digits are stored as signed bytes, so the mask keeps base-256 values above 127
            // positive.
            int digit = (int) number[i] & 0xFF;
            int temp = remainder * base + digit;
            number[i] = (byte) (temp / div);
            remainder = temp % div;
        }
        return (byte) remainder;
    }

    public static String encode(byte[] input) {
        if (input.length == 0) {
            return "";
        }
        // Example: {0, 0, 1} gives zeros = 2 and value 1, so the result is "112".
        int zeros = 0;
        while (zeros < input.length && input[zeros] == 0) {
            ++zeros;
        }
        // Copied because divmod overwrites the array it divides, leaving the caller's bytes
        // intact.
        byte[] inp = Arrays.copyOf(input, input.length);
        // Twice the input length is enough, since one byte never needs more than two base58
        // characters.
        char[] encoded = new char[inp.length * 2];
        int outputStart = encoded.length;
        for (int inputStart = zeros; inputStart < inp.length; ) {
            encoded[--outputStart] = Base58Utils.ALPHABET[divmod(inp, inputStart, 256, 58)];
            if (inp[inputStart] == 0) {
                ++inputStart;
            }
        }
        // Zero characters produced by the conversion are stripped, then one is added back per
        // leading zero byte.
        while (outputStart < encoded.length && encoded[outputStart] == ENCODED_ZERO) {
            ++outputStart;
        }
        while (--zeros >= 0) {
            encoded[--outputStart] = ENCODED_ZERO;
        }
        return new String(encoded, outputStart, encoded.length - outputStart);
    }

}
