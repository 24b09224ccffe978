/*
 * Holds a loading flag as live data, starting at false.
 */
package com.zendetor.gui;

import androidx.lifecycle.MutableLiveData;

public final class LoadingStateViewModel extends BaseSheetFragment {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
}
