/*
 * Holds a Mutex alongside a PageFetcherSnapshotState built from the given PagingConfig.
 */
package com.zendetor.core

import kotlinx.coroutines.sync.Mutex
import androidx.paging.PagingConfig
import androidx.paging.PageFetcherSnapshotState

internal class SyncGuard(config: PagingConfig) {
    val mutex = Mutex()
    val repository = PageFetcherSnapshotState(config)
}
