package com.zendetor.core;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Small shared helpers: the colour a theme attribute resolves to in a context, and string
 * building.
 */
public final class ContextStyledAttributes {
    private ContextStyledAttributes() {
    }

    /**
     * The colour at [index] of [attrs] resolved in [context]'s theme, or [defaultColor] when the
     * theme doesn't set it. [message] names the call for the null check of its result.
     */
    public static int resolveColor(Context context, int[] attrs, String message, int index, int defaultColor) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        if (array == null) {
            throw new NullPointerException(message);
        }
        try {
            return array.getColor(index, defaultColor);
        } finally {
            array.recycle();
        }
    }

    public static int getStyledColor(Context context, int[] attrs, String message, int index, int defaultColor) {
        return resolveColor(context, attrs, message, index, defaultColor);
    }

    public static int getColor(Context context, int[] attrs, String message, int index, int defaultColor) {
        return resolveColor(context, attrs, message, index, defaultColor);
    }

    public static int obtainColor(Context context, int[] attrs, String message, int index, int defaultColor) {
        return resolveColor(context, attrs, message, index, defaultColor);
    }

    /** A builder holding [first] followed by [second]. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** [message] with its format specifiers filled from [args] (an array gives one value each). */
    public static String format(Object args, String message) {
        if (args instanceof Object[]) {
            Object[] values = (Object[]) args;
            return String.format(message, java.util.Arrays.copyOf(values, values.length));
        }
        return String.format(message, args);
    }

    /** Appends the simple name of [type] and then [separator] to [builder]. */
    public static void appendName(Class<?> type, StringBuilder builder, String separator) {
        builder.append(type.getSimpleName());
        builder.append(separator);
    }
}
