package com.zendetor.core

import kotlinx.coroutines.sync.Mutex
import androidx.paging.PagingConfig

/**
 * Pairs a mutex with a session store built from the same config.
 */
internal class SyncGuard(config: PagingConfig) {
    val mutex = Mutex()
    val repository = SessionStore(config)
}
