/*
 * Shows every CurrencyEnum value as a row in a recycler view. The adapter is held as a public Lazy
 * built from CurrencyAdapterProvider. The private currencyAdapter delegates to that Lazy, so both
 * refer to one instance, which is created on first use in initView.
 */
package com.zendetor.gui.ui.setting.currency

import com.zendetor.base.CurrencyEnum
import com.zendetor.gui.CurrencyAdapterProvider
import com.zendetor.gui.CurrencyUnitHolder
import com.zendetor.gui.ImageRecyclerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity

class CurrencyUnitActivity : BaseActivity<ImageRecyclerBinding>(R.layout.pn_activity_currency) {

    @JvmField val adapter = lazy(CurrencyAdapterProvider)
    private val currencyAdapter by adapter

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = currencyAdapter
        // The item list is assigned directly, so notifyDataSetChanged is needed for the rows to
        // appear.
        currencyAdapter.items = CurrencyEnum.values().toList()
        currencyAdapter.notifyDataSetChanged()
        currencyAdapter.owner = CurrencyUnitHolder(this)
    }

    override fun setListeners() {
        super.setListeners()
        binding.closeIcon.setOnClickListener {
            finish()
        }
    }

}
