package com.zendetor.gui

/** Makes the currency list adapter of CurrencyUnitActivity, used as its lazy initializer. */
object CurrencyAdapterProvider : () -> CurrencyListAdapter {
    override fun invoke(): CurrencyListAdapter = CurrencyListAdapter()
}
