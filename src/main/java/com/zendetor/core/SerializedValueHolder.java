package com.zendetor.core;

import java.io.Serializable;

public final class SerializedValueHolder extends ValueHolderBase {
    public SerializedValueHolder(Serializable value) {
        super(2);
    }
}
