/*
 * Fetches the DApp list and keeps only the entries that report support for the current chain. It
 * then shows them on the fragment's home page in a grid with four columns.
 */
package com.zendetor.gui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.gui.api.data.DAppsItem
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the browser's home page with the popular DApps of the DApp list that support the current
 * chain; tapping one opens it.
 */
class DAppBrowserInitCoroutine(private val fragment: DAppBrowserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the fetch fails, the error is printed and the home page stays as it was.
        val dapps = try {
            DAppsApiProvider.api.getDApps()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The filtered list is copied into an ArrayList before the adapter is given it.
        val supported = ArrayList(dapps.filter { it.isSupportCurrChain() })
        val adapter = PopularDAppsAdapter(supported)
        // The tapped entry is read back from the adapter at click time, and its link is loaded in
        // the fragment's browser.
        adapter.setOnItemClickListener { a, _, position ->
            fragment.loadUrl((a.getItem(position) as DAppsItem).link)
        }
        // When the home layout has no view with this id, nothing is shown.
        val list = fragment.binding.homeLayout.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        // An existing layout manager is kept, and a four-column grid is set up only the first
        // time.
        if (list.layoutManager == null) {
            list.layoutManager = GridLayoutManager(list.context, 4)
        }
        list.adapter = adapter
    }
}
