/*
 * Builds a table once, at class load, from each GasFeeMode ordinal to a case number (slow 1,
 * standard 2, fastest 3) so switch statements can branch on a mode.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public abstract class GasFeeModeMapping {
  public static final int[] $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode;

  static {
    int[] mapping = new int[GasFeeMode.values().length];
    try {
      mapping[GasFeeMode.slow.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[GasFeeMode.standard.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[GasFeeMode.fastest.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode = mapping;
  }
}
