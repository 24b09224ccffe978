/*
 * Lists field shapes, marking vector and packed vector as repeated.
 */
package com.zendetor.core;

public enum FieldKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean repeated;

    FieldKind(boolean isRepeated) {
        this.repeated = isRepeated;
    }
}
