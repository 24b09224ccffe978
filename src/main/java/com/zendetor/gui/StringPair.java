/*
 * Immutable holder for two strings, first and second, set once in the constructor.
 */
package com.zendetor.gui;

/**
 * String pair model
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
