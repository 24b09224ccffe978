/*
 * Declares no members, so implementing it only marks a type.
 */
package com.zendetor.gui;

public interface MarkerInterface {
}
