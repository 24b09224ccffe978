package com.zendetor.api.infrastructure.db.result;

import com.zendetor.core.HashUtils;

public abstract class ResultLookup {

    /** Delegates the string and the two ints to the shared helper. */
    public static int findOffset(String packedRegion, int start, int length) {
        // The helper takes start and length first and the string last, so keep this order.
        return HashUtils.hashString(start, length, packedRegion);
    }
}
