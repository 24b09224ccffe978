/*
 * Six modes declared in this order, so ordinals run from UPPER at 0 to BINARY at 5.
 */
package com.zendetor.core;

public enum CharMode {
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY;
}
