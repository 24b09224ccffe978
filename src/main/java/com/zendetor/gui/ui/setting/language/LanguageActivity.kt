/*
 * Lists every LanguageEnum value on one screen, with the back image closing the activity and row
 * taps going to a LanguageActivityRef that wraps this activity.
 */
package com.zendetor.gui.ui.setting.language

import com.zendetor.base.LanguageEnum
import com.zendetor.gui.AbstractRecyclerBinding
import com.zendetor.gui.LanguageActivityRef
import com.zendetor.gui.LanguageAdapter
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity

class LanguageActivity : BaseActivity<AbstractRecyclerBinding>(R.layout.pn_activity_language) {

    /**
     * Lazy, so the adapter is built on its first use in initView.
     */
    private val adapter: Lazy<LanguageAdapter> = lazy {
        LanguageAdapter()
    }

    override fun initView() {
        super.initView()
        binding.imageView.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter.value
        // The full enum list is assigned at once and fully redrawn, as the set of languages never
        // changes while the screen is open.
        adapter.value.items = LanguageEnum.values().toList()
        adapter.value.notifyDataSetChanged()
        adapter.value.listener = LanguageActivityRef(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Read by the settings row before it opens this screen. */
        const val companionState = DEFAULT_INDEX
    }
}
