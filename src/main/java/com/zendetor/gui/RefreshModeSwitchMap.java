/*
 * Lookup table that maps each paging LoadType ordinal to a case number (REFRESH 1, PREPEND 2,
 * APPEND 3) for switch statements; constants missing at runtime are skipped and stay 0.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;

public abstract class RefreshModeSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        try {
            is[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$particle$mpc$LoadType = is;
    }
}
