/*
 * Fills the browser search screen's history list from the key-value store and shows the no-record
 * layout when the list is empty. Otherwise it makes that layout INVISIBLE, which hides it but
 * keeps its space.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

suspend fun loadSearchHistory(activity: DAppBrowserSearchActivity) {
    DBService.getKvDao().deleteAll(KVType.SearchHistory.value)
    val urls = DBService.getKvDao().getAll(KVType.SearchHistory.value)
    if (urls.isEmpty()) {
        activity.binding.layoutNoRecord.root.visibility = View.VISIBLE
    }
    activity.historyAdapter.setList(urls)
    if (urls.isEmpty()) {
        activity.binding.layoutNoRecord.root.visibility = View.VISIBLE
    } else {
        activity.binding.layoutNoRecord.root.visibility = View.INVISIBLE
    }
}
