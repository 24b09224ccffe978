/*
 * Maps each GasFeeMode ordinal to a fixed case number used for switching: standard is 1, slow 2,
 * fastest 3 and customize 4. Any other constant keeps the default 0.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public abstract class GasFeeModeSwitchMap {
    public static final int[] $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode;

    static {
        int[] iArr = new int[GasFeeMode.values().length];
        // Each entry is guarded on its own, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            iArr[GasFeeMode.standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GasFeeMode.slow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GasFeeMode.fastest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GasFeeMode.customize.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode = iArr;
    }
}
