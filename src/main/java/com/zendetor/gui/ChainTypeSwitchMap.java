/*
 * Lookup table that turns SupportChainType ordinals into switch case numbers: SOL becomes 1, EVM
 * becomes 2, and any other constant stays 0.
 */
package com.zendetor.gui;

public abstract class ChainTypeSwitchMap {
    public static final int[] $SwitchMap$com$particle$gui$SupportChainType;

    static {
        int[] mapping = new int[SupportChainType.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant only leaves its slot at 0.
        try {
            mapping[SupportChainType.SOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SupportChainType.EVM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$gui$SupportChainType = mapping;
    }
}
