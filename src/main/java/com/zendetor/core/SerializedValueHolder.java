/*
 * Holds one Serializable value and passes the fixed code 2 to ValueHolderBase.
 */
package com.zendetor.core;

import java.io.Serializable;

public final class SerializedValueHolder extends ValueHolderBase {
    public final Serializable value;

    public SerializedValueHolder(Serializable value) {
        super(2);
        this.value = value;
    }
}
