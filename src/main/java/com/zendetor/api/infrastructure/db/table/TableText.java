package com.zendetor.api.infrastructure.db.table;

import com.zendetor.core.StringUtils;

public abstract class TableText {

    /** Delegates the builder, string and char to the shared string helper. */
    public static String appendDelimited(StringBuilder builder, String rest, char delimiter) {
        // Arguments pass through in this method's own order, and the helper's returned string is
        // returned directly.
        return StringUtils.appendToString(builder, rest, delimiter);
    }
}
