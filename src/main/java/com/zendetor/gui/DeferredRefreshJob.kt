/*
 * Suspends while passing a refresh request on to Refresher.
 */
package com.zendetor.gui

class DeferredRefreshJob {
    suspend fun refresh() {
        Refresher.refresh()
    }
}
