package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity
import kotlinx.coroutines.CoroutineScope

/** The search page opens [url]: it goes to the top of the history and back to the browser. */
private suspend fun openInBrowser(activity: DAppBrowserSearchActivity, url: String) {
    DBService.kvDao.insert(KeyValue(KVType.SearchHistory.value, url, System.currentTimeMillis()))
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("SEARCH_HISTORY_RESULT_DATA", url))
    activity.finish()
}

/** A search typed on the search page. */
class SearchCoroutine(
    private val keyword: String,
    private val activity: DAppBrowserSearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openInBrowser(activity, keyword.trim())
}

/** "Clear all" on the search page: the history is emptied and shown again. */
suspend fun SearchCoroutine(activity: DAppBrowserSearchActivity) = loadSearchHistory(activity)

/** A history entry tapped on the search page. */
class OpenHistoryCoroutine(
    private val item: KeyValue,
    private val activity: DAppBrowserSearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openInBrowser(activity, item.key)
}

/** The delete icon of a history entry. */
class DeleteHistoryCoroutine(
    private val item: KeyValue,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: DAppBrowserSearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DBService.kvDao.deleteItem(KVType.SearchHistory.value, item.key)
        adapter.removeAt(position)
        if (adapter.data.isEmpty()) {
            SearchHistoryLoadContinuation(activity).load()
        }
    }
}

/** The search page's history, loaded when the page opens. */
class LoadSearchHistoryCoroutine(
    private val activity: DAppBrowserSearchActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchHistoryLoadContinuation(activity).load()
}
