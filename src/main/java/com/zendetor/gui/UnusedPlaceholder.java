/*
 * Declares an empty final class with no fields or methods.
 */
package com.zendetor.gui;

public final class UnusedPlaceholder {
}
