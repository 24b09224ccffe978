/*
 * Holds three SingleEventLiveData fields, each created with the object, on top of
 * BaseSheetFragment.
 */
package com.zendetor.gui;

public final class ThreeStateViewModel extends BaseSheetFragment {
    public final SingleEventLiveData firstState = new SingleEventLiveData();
    public final SingleEventLiveData secondState = new SingleEventLiveData();
    public final SingleEventLiveData thirdState = new SingleEventLiveData();
}
