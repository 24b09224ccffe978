/*
 * An empty final class with no members, state or behaviour.
 */
package com.zendetor.gui;

public final class EmptyMarker {
}
