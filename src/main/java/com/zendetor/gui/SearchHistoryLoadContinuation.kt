/*
 * Reads every stored search history entry and hands the list to the history adapter. The no-record
 * layout is shown only when the list is empty and hidden otherwise.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

class SearchHistoryLoadContinuation(
    private val activity: DAppBrowserSearchActivity,
) {

    suspend fun load() {
        val allData = DBService.kvDao.getAll(KVType.SearchHistory.value)

        if (allData.isEmpty()) {
            activity.binding.layoutNoRecord.root.visibility = View.VISIBLE
        }
        activity.historyAdapter.setList(allData)
        if (allData.isEmpty()) {
            activity.binding.layoutNoRecord.root.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the empty-state layout's space in the layout, unlike GONE.
            activity.binding.layoutNoRecord.root.visibility = View.INVISIBLE
        }
    }
}
