package com.zendetor.core;

/**
 * Small string and StringBuilder helpers shared by the generated-style classes (toString bodies,
 * SQL text, URLs). Each does exactly what its name says.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A new builder holding {@code s}. */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** A new builder holding {@code s}. */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }

    /** A new builder holding {@code s}. */
    public static StringBuilder stringBuilder(String s) {
        return new StringBuilder(s);
    }

    /** A new builder holding {@code s}. */
    public static StringBuilder toBuilder(String s) {
        return new StringBuilder(s);
    }

    /** {@code a + b}. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** {@code a + b + c}. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends {@code b} and {@code c} to {@code builder} and returns its text. */
    public static String concat(StringBuilder builder, String b, String c) {
        return builder.append(b).append(c).toString();
    }

    /** {@code base + path + id}, e.g. an explorer address and a token path. */
    public static String concatUrl(String base, String path, String id) {
        return base + path + id;
    }

    /** Appends {@code s} and {@code end} to {@code builder} and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String s, char end) {
        return builder.append(s).append(end).toString();
    }

    /** Appends {@code s} and {@code end} to {@code builder} and returns its text. */
    public static String appendToString(StringBuilder builder, String s, char end) {
        return builder.append(s).append(end).toString();
    }

    /** Appends {@code value} and {@code end} to {@code builder} and returns its text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends {@code value} and {@code end} to {@code builder} and returns its text. */
    public static String finishWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The message of a count that came out wrong: {@code prefix + expected + middle + actual},
     * e.g. "Should have gotten 4 entries, got 3".
     */
    public static String mismatchMessage(String prefix, int expected, int actual, String middle) {
        return prefix + expected + middle + actual;
    }
}
