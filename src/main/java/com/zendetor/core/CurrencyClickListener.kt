package com.zendetor.core

import android.view.View
import com.zendetor.base.CurrencyEnum
import com.zendetor.gui.CurrencyListAdapter

/**
 * Row click of the currency list: selects [currency] through CurrencyListAdapter.onItemClick.
 * [id] tells which list made the listener; the currency list passes 2.
 */
class CurrencyClickListener(
    private val adapter: CurrencyListAdapter,
    private val currency: CurrencyEnum,
    private val position: Int,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        CurrencyListAdapter.onItemClick(adapter, currency, position, view)
    }
}
