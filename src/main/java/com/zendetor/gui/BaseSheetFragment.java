package com.zendetor.gui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Open subclass of SheetFragmentBase that adds no members of its own.
 */
public class BaseSheetFragment extends BottomSheetDialogFragment {
}
