package com.zendetor.core

import kotlinx.coroutines.sync.Mutex

/**
 * Pairs a mutex with a session store built from the same config.
 */
internal class SyncGuard(config: StoreConfig) {
    val mutex = Mutex()
    val repository = SessionStore(config)
}
