/*
 * Lookup table from GasFeeMode ordinal to a case number for switch statements: standard 1, slow 2,
 * fastest 3, customize 4.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public abstract class GasFeeModeMapping2 {
    public static final int[] $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode;

    static {
        // Sized by the current enum, so any constant not listed below keeps 0; each try lets a
        // missing constant skip its entry instead of failing class setup.
        int[] iArr = new int[GasFeeMode.values().length];
        try {
            iArr[GasFeeMode.standard.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GasFeeMode.slow.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[GasFeeMode.fastest.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[GasFeeMode.customize.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode = iArr;
    }
}
