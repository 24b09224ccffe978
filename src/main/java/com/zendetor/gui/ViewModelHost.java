/*
 * Sheet fragment that owns one SingleEventLiveData, created along with the fragment.
 */
package com.zendetor.gui;

public final class ViewModelHost extends BaseSheetFragment {
    public final SingleEventLiveData viewModel = new SingleEventLiveData();
}
