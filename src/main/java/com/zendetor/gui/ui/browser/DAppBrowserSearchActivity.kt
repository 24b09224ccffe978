/*
 * Provides the search screen opened by DAppBrowserFragment: an input field plus a list of saved
 * searches shown through historyAdapter. Loading, deleting and opening history, as well as running
 * a submitted keyword, are done by coroutines launched on lifecycleScope that receive this
 * activity. The keyboard is raised 200 ms after initView, and the search card's outline follows
 * the input's focus.
 */
package com.zendetor.gui.ui.browser

import android.graphics.Color
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.DAppBrowserSearchBinding
import com.zendetor.gui.DAppSearchCloseClickListener
import com.zendetor.gui.DeleteHistoryCoroutine
import com.zendetor.gui.LoadSearchHistoryCoroutine
import com.zendetor.gui.OpenHistoryCoroutine
import com.zendetor.gui.R
import com.zendetor.gui.SearchClickHandler
import com.zendetor.gui.SearchCoroutine
import com.zendetor.gui.SearchHistoryAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.core.KeyboardUtils
import com.zendetor.core.Logger
import kotlinx.coroutines.launch

/**
 * 浏览器搜索
 */
class DAppBrowserSearchActivity : BaseActivity<DAppBrowserSearchBinding>(R.layout.pn_activity_browser_search) {
    companion object {
        const val resultCode = 0
    }

    /**
     * Starts empty and is bound to rvHistory in initView before history loading is launched.
     */
    val historyAdapter = SearchHistoryAdapter(ArrayList<KeyValue>())

    /**
     * Requesting focus also fires onSearchFocusChange, which colours the card outline.
     */
    fun focusSearchInput() {
        KeyboardUtils.showKeyboard(binding.etSearch)
        binding.etSearch.requestFocus()
    }

    /**
     * Only taps on ivDel or llHistory inside a row act; ivDel launches deletion with the row's
     * item and position, llHistory opens the item, and any other child id is ignored.
     */
    fun onHistoryItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.log("onItemChildClick")
        val item = adapter.getItem(position) as KeyValue
        when (view.id) {
            R.id.ivDel -> {
                Logger.log("setOnItemChildClickListener ivDel")
                lifecycleScope.launch(
                    block = DeleteHistoryCoroutine(item, adapter, position, this@DAppBrowserSearchActivity)
                )
            }
            R.id.llHistory -> {
                Logger.log("setOnItemChildClickListener llHistory")
                lifecycleScope.launch(
                    block = OpenHistoryCoroutine(item, this@DAppBrowserSearchActivity)
                )
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.rvHistory.adapter = historyAdapter

        lifecycleScope.launch(block = LoadSearchHistoryCoroutine(this@DAppBrowserSearchActivity))

        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            onHistoryItemChildClick(adapter, view, position)
        }
        // Focus and keyboard are requested 200 ms later on the looper of the thread running
        // initView.
        Handler().postDelayed({ focusSearchInput() }, 200L)
    }

    override fun setListeners() {
        super.setListeners()
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            onSearchAction(view, actionId, event)
        }
        binding.cancel.setSafeOnClickListener(DAppSearchCloseClickListener(this))
        binding.clearAll.setSafeOnClickListener(SearchClickHandler(this))
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(view, hasFocus)
        }
    }

    /**
     * Every editor action is consumed by returning true; whitespace-only input does nothing, e.g.
     * "  " trims to empty, while "abc " is passed untrimmed to SearchCoroutine.
     */
    fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val keyword = binding.etSearch.text.toString()
        if (keyword.trim().isNotEmpty()) {
            KeyboardUtils.hideKeyboard(binding.etSearch)
            lifecycleScope.launch(block = SearchCoroutine(keyword, this@DAppBrowserSearchActivity))
        }
        return true
    }

    fun onSearchFocusChange(view: View, it: Boolean) {
        if (it) {
            // The outline takes the theme's pnAccent colour, falling back to transparent if the
            // attribute is unset, and the TypedArray is recycled right after reading.
            val typedArray = obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnAccent))
            binding.cardSearch.strokeColor = typedArray.getColor(
                    0,
                    Color.TRANSPARENT
                )
            typedArray.recycle()
        } else {
            binding.cardSearch.strokeColor = Color.TRANSPARENT
        }
    }
}
