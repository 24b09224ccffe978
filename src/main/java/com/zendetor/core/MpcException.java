/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.zendetor.core;

public final class MpcException extends Exception {
    public MpcException(String str) {
        super(str);
    }
}
