package com.zendetor.gui;

import com.zendetor.core.SheetFragmentBase;

/**
 * Open subclass of SheetFragmentBase that adds no members of its own.
 */
public class BaseSheetFragment extends SheetFragmentBase {
}
