/*
 * Empty marker interface with no methods.
 */
package com.zendetor.core;

public interface Marker2 {
}
