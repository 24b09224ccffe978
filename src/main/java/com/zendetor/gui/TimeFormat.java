/*
 * Formats epoch seconds as a yyyy/MM/dd HH:mm:ss string in the default time zone. For example, 0
 * gives 1970/01/01 00:00:00 when the zone is UTC.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeFormat {
    public static final String formatTimestamp(long j) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String format = sdf.format(new Date(j * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
