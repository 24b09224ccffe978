package com.zendetor.gui;

import com.zendetor.core.MutableValue;

public final class LoadingStateViewModel extends BaseSheetFragment {
    /**
     * Starts as not loading until something sets it true.
     */
    public final MutableValue loading = new MutableValue(Boolean.FALSE);
}
