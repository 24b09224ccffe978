/*
 * Forwards to ContextStyledAttributes.format with the arguments in reverse order: args first, then
 * message.
 */
package com.zendetor.gui;

import com.zendetor.core.ContextStyledAttributes;

public abstract class MessageFormatter {
    public static String formatWith(String message, Object args) {
        return ContextStyledAttributes.format(args, message);
    }
}
