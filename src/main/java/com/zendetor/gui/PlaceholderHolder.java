/*
 * Empty final class with no members, state or behavior.
 */
package com.zendetor.gui;

public final class PlaceholderHolder {
}
