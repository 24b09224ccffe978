/*
 * A BaseSheetFragment subtype that holds three SingleEventLiveData fields and two flag fields,
 * with no methods of its own.
 */
package com.zendetor.gui;

public final class PairedStateHolder extends BaseSheetFragment {
    public final SingleEventLiveData first = new SingleEventLiveData();
    public final SingleEventLiveData second = new SingleEventLiveData();
    public long mDirtyFlags = -1L;
    public int flags;
    public final SingleEventLiveData selectedToken = new SingleEventLiveData();
}
