/*
 * Holds a reference to a currency-unit activity and has no behaviour of its own.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity;

public final class CurrencyUnitHolder {
    public final CurrencyUnitActivity activity;

    public CurrencyUnitHolder(CurrencyUnitActivity currencyUnitActivity) {
        this.activity = currencyUnitActivity;
    }
}
