package com.zendetor.core;

import java.util.Iterator;

/**
 * Errors for iterations that meet an element they cannot handle.
 */
public final class IteratorErrors {

    private IteratorErrors() {
    }

    /**
     * The error for the next element of {@code iterator}, which the caller does not accept. The
     * element is taken from the iterator and named in the message.
     */
    public static IllegalStateException nextElementError(Iterator<?> iterator) {
        Object element = iterator.next();
        return new IllegalStateException("Unsupported element: " + element);
    }
}
