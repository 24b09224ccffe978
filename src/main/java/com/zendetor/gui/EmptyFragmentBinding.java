/*
 * Declares a BaseSheetFragment subtype that adds no members of its own.
 */
package com.zendetor.gui;

public final class EmptyFragmentBinding extends BaseSheetFragment {
}
