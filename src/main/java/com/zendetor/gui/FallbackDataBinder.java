/*
 * Declares an empty final subclass of BaseSheetFragment with no members of its own.
 */
package com.zendetor.gui;

public final class FallbackDataBinder extends BaseSheetFragment {
}
