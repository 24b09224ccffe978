/*
 * Names six blend choices as plain enum constants, without fields or methods.
 */
package com.zendetor.core;

public enum BlendMode {

    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN;
}
