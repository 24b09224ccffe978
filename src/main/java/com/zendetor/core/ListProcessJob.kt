/*
 * Suspending entry point that hands the list and scope to CloseableUtils.processItems.
 */
package com.zendetor.core

internal suspend fun processListItems(items: List<Any?>, scope: ProcessScope) {
    CloseableUtils.processItems(items, scope)
}
