/*
 * Holds the gas-fee sheet state: the selected fee mode starting at standard, an initialized flag,
 * and a single-event live data carrying a GasFeeMode.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import androidx.databinding.ObservableField;

public final class GasFeeViewModel extends BaseSheetFragment {
    public final ObservableField<GasFeeMode> feeModeState = new ObservableField<>(GasFeeMode.standard);
    public boolean initialized;
    public final SingleEventLiveData<GasFeeMode> sendState = new SingleEventLiveData<>();
}
