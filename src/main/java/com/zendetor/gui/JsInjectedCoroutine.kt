package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserFragment

/**
 * Runs once the wallet's provider script is in a page: the page's address goes into the browser
 * history, which the search page lists.
 */
suspend fun JsInjectedCoroutine(fragment: DAppBrowserFragment, webUrl: String) {
    if (!fragment.isAdded) return
    try {
        DBService.kvDao.insert(KeyValue(KVType.SearchHistory.value, webUrl, System.currentTimeMillis()))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
