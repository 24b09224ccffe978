package com.zendetor.gui;

import androidx.lifecycle.ViewModel;

/**
 * Open base of the wallet view models; it adds no members of its own.
 */
public class BaseSheetFragment extends ViewModel {
}
