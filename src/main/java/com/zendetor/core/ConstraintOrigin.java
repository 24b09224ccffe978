/*
 * Three tags recording where a type constraint came from.
 */
package com.zendetor.core;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
