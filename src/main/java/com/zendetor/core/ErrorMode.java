/*
 * Three modes, with ordinals STRICT 0, LOG 1 and QUIET 2.
 */
package com.zendetor.core;

public enum ErrorMode {
    STRICT,
    LOG,
    QUIET;
}
