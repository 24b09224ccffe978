package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.core.StateHolder;

/**
 * The fee mode starts at standard and initialized starts false.
 */
public final class GasFeeViewModel extends BaseSheetFragment {
    public final StateHolder feeModeState = new StateHolder(GasFeeMode.standard);
    public boolean initialized;
    public final SingleEventLiveData sendState = new SingleEventLiveData();
}
